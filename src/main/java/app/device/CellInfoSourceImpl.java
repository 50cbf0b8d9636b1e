/*
 * The primary adapter lists subscription ids, and an adapter per id supplies that subscription's
 * cells, all joined into one list.
 */
package app.device;

import android.content.Context;

import java.util.ArrayList;

/**
 * The cells of every subscription that is in service.
 */
public final class CellInfoSourceImpl implements CellInfoSource {
    public final Context context;

    public CellInfoSourceImpl(Context context) {
        this.context = context;
    }

    @Override
    public ArrayList getCellInfos() {
        ArrayList result = new ArrayList();
        for (Object subscriptionId : ProbeFactory.createPrimaryAdapter(context).getNames()) {
            // Records are appended in order, so a cell seen by two subscriptions appears twice.
            result.addAll(ProbeFactory.createAdapter(context, (Integer) subscriptionId).getCellInfoRecords());
        }
        return result;
    }
}
