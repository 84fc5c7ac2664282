/*
 * A pop operation that first lets the primary navigation fragment's child manager try a pop when
 * the id is negative. Otherwise it pops this manager's own back stack into the supplied record
 * lists.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public final class FragmentPopAction implements FragmentPopOperation {
    public final FragmentManager fragmentManager;
    public final int backStackId;

    public FragmentPopAction(FragmentManager fragmentManager, int backStackId) {
        this.fragmentManager = fragmentManager;
        this.backStackId = backStackId;
    }

    @Override
    public final boolean performPop(ArrayList records, ArrayList isRecordPop) {
        Fragment primaryNav = this.fragmentManager.mPrimaryNav;
        int i = this.backStackId;
        // When the child pop succeeds, this returns false and leaves the record lists untouched. A
        // non-negative id always skips the child.
        if (primaryNav != null && i < 0 && primaryNav.getChildFragmentManager().popBackStackImmediate(-1, 0)) {
            return false;
        }
        return this.fragmentManager.popBackStackState(records, isRecordPop, i, 1);
    }
}
