/*
 * Gates a list of developer options behind a password and lets each option take typed input.
 * showDevModeGate either prompts for the password or, once the persisted dev_mode flag is set or
 * the password is empty, goes straight to showDevOptions. A correct password sets the flag, so
 * later calls skip the prompt. Picking an option leads to onDevOptionClicked, which either calls
 * the option's callback directly or opens an input dialog whose text reaches the callback through
 * applyDevOptionInput.
 */
package app.devtools;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.cchao.simplelib.R;

import java.util.ArrayList;
import java.util.List;

import util.Callbacks;
import util.StringUtils2;

/**
 * Dev mode helper dialogs (password gate, option picker, input).
 */
public class DevModeDialogs {

    public static boolean isDevMode() {
        // The flag lives in DraftStorage, so once set it stays set across later calls; it defaults
        // to off.
        return DraftStorage.getBoolean("dev_mode", false);
    }

    public static void showDevModeGate(Context context, final String password, final List<DevOption> options) {
        // An empty password skips the prompt entirely, as does dev mode already being on.
        if (!isDevMode() && !StringUtils2.isEmpty(password)) {
            final EditText editText = new EditText(context);

            new AlertDialog.Builder(context)
                    .setTitle("输入开发者暗号")
                    .setView(editText)
                    .setPositiveButton(R.string.confirm, (dialog, which) -> onDevPasswordConfirm(editText, password, context, options, dialog, which)).show();

            return;
        }

        showDevOptions(context, options);
    }

    public static void onDevPasswordConfirm(EditText editText, String password, Context context, final List<DevOption> options, DialogInterface dialog, int which) {
        // A wrong entry does nothing further: the dialog closes and the options never appear.
        if (editText.getText().toString().equals(password)) {
            DraftStorage.putBoolean("dev_mode", true);
            showDevOptions(context, options);
        }
    }

    public static void onDevOptionClicked(List<DevOption> options, Context context, DialogInterface dialog, int which) {
        // which is the tapped row index, and it matches the options list because showDevOptions
        // builds the labels in list order.
        DevOption devOption = options.get(which);

        // When enabled is false no input dialog opens; the callback gets an empty string right
        // away.
        if (!devOption.isEnabled()) {
            devOption.callback.onInput("");
            return;
        }

        final EditText editText = new EditText(context);

        new AlertDialog.Builder(context)
                .setTitle(devOption.getTitle())
                .setView(editText)
                .setPositiveButton(R.string.confirm, (dialog1, which1) ->  applyDevOptionInput(devOption, editText, dialog1, which1)).show();
    }

    public static void applyDevOptionInput(DevOption devOption, EditText editText, DialogInterface dialog1, int which1) {
        devOption.callback.onInput(editText.getText().toString());
    }

    public static void showDevOptions(Context context, final List<DevOption> options) {
        List<String> values = new ArrayList<>();

        for (DevOption option : options) {
            // The list shows each option's value; its title is only used as the input dialog's
            // title.
            values.add(option.getValue());
        }

        UiUtils.showListDialog(context, "开发者选项",
                values.toArray(new String[0]), (dialog, which) -> onDevOptionClicked(options, context, dialog, which));
    }

    public static class DevOption {
        public boolean enabled;
        public String title;
        public String value;
        public Callbacks.TextCallback callback;

        public static DevOption create() {
            return new DevOption();
        }

        public Callbacks.TextCallback getCallback() {
            return callback;
        }

        public String getTitle() {
            return title;
        }

        public String getValue() {
            return value;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public DevOption setCallback(Callbacks.TextCallback callback) {
            this.callback = callback;
            return this;
        }

        public DevOption setTitle2(String title) {
            this.title = title;
            return this;
        }

        public DevOption setValue(String value) {
            this.value = value;
            return this;
        }

        public DevOption setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }
    }

    public static class DevConfig {
        /**
         * These fields are static, so every DevConfig instance, including ones from create(),
         * shares the same two strings.
         */
        public static String firstText;
        public static String secondText;

        public static DevConfig create() {
            return new DevConfig();
        }

        public static String getFirstText() {
            return firstText;
        }

        public static String getSecondText() {
            return secondText;
        }

        public static void setFirstText(String probe) {
            firstText = probe;
        }

        public static void setSecondText(String probe) {
            secondText = probe;
        }
    }
}
