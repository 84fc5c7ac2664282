/*
 * Copies cell tower readings from a CellInfoCollector into the shared UserExtraInfo held by the
 * DataProvider singleton, appending one CellInfo per reading to its cellList. Nothing is written
 * unless the device reports telephony, the collector reports itself started after start(), and at
 * least one reading exists.
 */
package ir.tapsell.sdk;

import android.content.Context;

import ir.tapsell.sdk.models.requestModels.userExtraInfo.CellInfo;
import ir.tapsell.sdk.models.requestModels.userExtraInfo.UserExtraInfo;

import java.util.ArrayList;

public class CellInfoCollector2 {

    private final Context context;
    private final CellInfoCollector cellInfoProvider;

    public CellInfoCollector2(Context context) {
        this.context = context;
        this.cellInfoProvider = new CellInfoCollector(context);
    }

    public void collectCellInfo() {
        if (cellInfoProvider.hasTelephony()) {
            cellInfoProvider.start();
            if (cellInfoProvider.isStarted()) {
                // The readings are copied into a new list first, so the loop below walks a
                // separate list from the collector's own collection.
                ArrayList<CellInfoModel> cellInfos = new ArrayList<>(cellInfoProvider.getCellInfos());
                if (!cellInfos.isEmpty()) {
                    // Requires DataProvider.initialize and collectUserExtraInfo to have run first,
                    // since getInstance and getUserExtraInfo hand back their stored fields as they
                    // are.
                    UserExtraInfo userExtraInfo = DataProvider.getInstance().getUserExtraInfo();
                    if (userExtraInfo.cellList == null)
                        userExtraInfo.cellList = new ArrayList<>();
                    // Entries are appended to whatever cellList already holds, so each call adds
                    // its readings on top of earlier ones.
                    for (CellInfoModel cellInfo : cellInfos) {
                        CellInfo cell = new CellInfo();
                        cell.radio = cellInfo.getRadio();
                        cell.cid = cellInfo.getCid();
                        cell.lac = cellInfo.getLac();
                        cell.mcc = cellInfo.getMcc();
                        cell.mnc = cellInfo.getMnc();
                        cell.psc = cellInfo.getPsc();
                        userExtraInfo.cellList.add(cell);
                    }
                }
            }
        }
    }
}
