/*
 * Dialog button handler that reads the number typed into an EditText. When the text parses, it
 * launches a coroutine in the settings view model's scope that receives the number as the new
 * limit.
 */
package app.settings;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import info.velreto.braintraining.ui.setting.SettingActivity;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SettingInputListener implements DialogInterface.OnClickListener {

    public final EditText editText;
    public final SettingActivity activity;

    public SettingInputListener(EditText editText, SettingActivity settingActivity) {
        this.editText = editText;
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        EditText editText = this.editText;
        Intrinsics.checkNotNullParameter(editText, "$editText");
        SettingActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The dialog is closed first, so it goes away even when the input is rejected.
        dialogInterface.dismiss();
        // toIntOrNull yields null for empty text, non-digits or values outside Int range. For
        // example, "12" gives 12, while "abc" or "99999999999" gives null, and then nothing
        // further happens.
        Number parsed = StringsKt.toIntOrNull(editText.getText().toString());
        if (parsed != null) {
            int newLimit = parsed.intValue();
            int requestCode = SettingActivity.requestCode;
            SettingViewModel viewModel = activity.getViewModel();
            viewModel.getClass();
            // Because it is launched in viewModelScope, the work is cancelled if the view model is
            // cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmitAfterDelayCoroutine(viewModel, newLimit, null));
        }
    }
}
