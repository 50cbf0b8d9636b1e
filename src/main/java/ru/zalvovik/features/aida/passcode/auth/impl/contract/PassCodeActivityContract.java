/*
 * Launches PassCodeActivity with the given params and converts what the activity returns into a
 * PassCodeResult. createIntent delegates to buildIntent, which stores the input under PARAMS_KEY.
 * parseResult reads the result back from BLOCK_SCREEN_RESULT.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.activity.result.contract.ActivityResultContract;

import ru.zalvovik.features.aida.passcode.auth.api.contract.PassCodeAidaParams;
import ru.zalvovik.features.aida.passcode.auth.api.model.PassCodeResult;
import ru.zalvovik.features.aida.passcode.auth.impl.presentation.PassCodeActivity;

public final class PassCodeActivityContract extends ActivityResultContract<PassCodeAidaParams, PassCodeResult> {

    public Intent buildIntent(Context context, PassCodeAidaParams input) {
        return new Intent(context, PassCodeActivity.class)
                .putExtra("PARAMS_KEY", input)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
    }

    @Override
    public Intent createIntent(Context context, PassCodeAidaParams input) {
        return buildIntent(context, input);
    }

    @Override
    public PassCodeResult parseResult(int resultCode, Intent intent) {
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                // the typed getParcelableExtra is only available from API 33
                PassCodeResult result = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        ? intent.getParcelableExtra("BLOCK_SCREEN_RESULT", PassCodeResult.class)
                        : (PassCodeResult) intent.getParcelableExtra("BLOCK_SCREEN_RESULT");
                // A null from either getter, meaning the extra is missing, falls through to the
                // fallback below rather than being returned.
                if (result != null) return result;
            }
        }

        // Fallback for a result code other than RESULT_OK, a null intent, or a missing extra; for
        // example, RESULT_CANCELED yields Unknown, so the method never returns null.
        return PassCodeResult.Unknown.INSTANCE;
    }
}
