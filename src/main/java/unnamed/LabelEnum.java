/*
 * BaseEnum subclass whose constructor just hands both arguments to the superclass.
 */
package unnamed;

public final class LabelEnum extends BaseEnum {
    public LabelEnum(String str, int i) {
        super(str, i);
    }
}
