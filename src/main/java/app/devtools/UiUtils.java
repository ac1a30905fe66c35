/*
 * Static helpers for showing toasts and dialogs, converting units, reading resources and screen
 * size, and adjusting views, windows and the soft keyboard. Resources and system services come
 * from the application context returned by getAppContext, so most helpers need no Context
 * argument. Toast calls funnel through showToastSafe, which moves to the main thread with
 * runOnMainThread before showToast builds the toast and stores it in the shared toast field for
 * later cancelling. Dialog builders wrap each button listener in a small static method that skips
 * null listeners, and the custom dialog dismisses itself before reporting the pressed button.
 */
package app.devtools;

import android.net.Uri;
import android.content.Intent;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ArrayRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.cchao.simplelib.AppContext;
import com.cchao.simplelib.R;

import util.Callbacks;
import util.StringUtils2;

public class UiUtils {
    /**
     * Most recently shown toast, kept only so showToastSafe can cancel it when cancelPrevious is
     * on.
     */
    public static Toast toast;
    /**
     * Off by default, so earlier toasts are left to run out until setCancelPrevious(true) is
     * called.
     */
    public static boolean cancelPrevious;
    /**
     * Bound to the main looper when the class loads, so runnables posted here run on the UI
     * thread.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void showToastSafe(final CharSequence text, final int duration) {
        if (StringUtils2.isEmpty(text)) {
            Logger.log("lib toast empty");
            return;
        }
        // The previous toast is cancelled on the main thread, just before the new one is shown.
        // Toasts are created on the main thread; calls from other threads are posted through
        // mainHandler.
        runOnMainThread(() -> {
            if (cancelPrevious && toast != null) {
                toast.cancel();
                toast = null;
            }
            showToast(text, duration);
        });
    }

    public static void setCancelPrevious(boolean cancelPrevious) {
        UiUtils.cancelPrevious = cancelPrevious;
    }

    public static void showToast(CharSequence text, int duration) {
        // Checked again here because showToast is public and can be called directly, bypassing
        // showToastSafe.
        if (StringUtils2.isEmpty(text) || text.toString().isEmpty()) return;

        // Overwrites the shared field, so a later cancel affects only this newest toast.
        toast = Toast.makeText(getAppContext(), text, duration);

        toast.setText(text);
        toast.setDuration(duration);
        toast.setGravity(Gravity.CENTER, 0, 0);

        Logger.log("lib toast " + text);
        toast.show();
    }

    public static Context getAppContext() {
        // Every resource and service lookup in this class goes through this application context.
        return AppContext.get();
    }

    public static void showShortToast(CharSequence msg) {
        showToastSafe(msg, Toast.LENGTH_SHORT);
    }

    public static void runOnMainThread(Runnable runnable) {
        // On the main thread the runnable runs inline, before this method returns; from any other
        // thread it is queued and the call returns at once.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    public static void setVisibleOrGone(View view, boolean visible) {
        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    public static void setVisibleOrInvisible(View view, boolean visible) {
        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
    }

    public static void hideKeyboardFrom(Context context, EditText editText) {
        editText.clearFocus();
        // Focus is cleared first so the field does not keep focus after the keyboard hides.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public static boolean isVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    public static void showShortToastRes(@StringRes int id) {
        showToastRes(id, Toast.LENGTH_SHORT);
    }

    public static int dpToPx(float dpValue) {
        // The float result is truncated, not rounded: 10dp at density 2.75 gives 27.5, returned as
        // 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getAppContext().getResources().getDisplayMetrics());
    }

    public static float spToPx(float spVal) {
        // Also cast to int before being widened back to float, so the fraction is dropped: 15sp at
        // scaled density 2.75 gives 41.25, returned as 41.0.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spVal, getAppContext().getResources().getDisplayMetrics());
    }

    public static void showToastRes(@StringRes int id, int duration) {
        Context context = getAppContext();
        String text = context.getResources().getString(id);
        showToastSafe(text, duration);
    }

    public static void showLongToastRes(@StringRes int id) {
        showToastRes(id, Toast.LENGTH_LONG);
    }

    public static void setStatusBarColor(Window window, int color) {
        // Only runs when ClipboardUtils.isAtLeastLollipop() is true; otherwise the window is left
        // unchanged.
        if (ClipboardUtils.isAtLeastLollipop()) {
            window.setStatusBarColor(color);
            // Sets the decor's flags to LAYOUT_STABLE alone, replacing any other system UI flags
            // that were set.
            int flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.getDecorView().setSystemUiVisibility(flag);
        }
    }

    public static int getColor(@ColorRes int src) {
        return ContextCompat.getColor(getAppContext(), src);
    }

    public static Drawable getDrawable(@DrawableRes int id) {
        return ContextCompat.getDrawable(getAppContext(), id);
    }

    public static void showLongToast(CharSequence msg) {
        showToastSafe(msg, Toast.LENGTH_LONG);
    }

    public static String getString(int id) {
        return getString2(id);
    }

    public static String getString2(int id) {
        return getAppContext().getString(id);
    }

    public static String[] getStringArray2(@ArrayRes int id) {
        return getAppContext().getResources().getStringArray(id);
    }

    public static void showTwoButtonDialog(Context ctx, String title,
                                           Pair<String, DialogInterface.OnClickListener> firstButtonInfo,
                                           Pair<String, DialogInterface.OnClickListener> secondButtonInfo) {
        new AlertDialog.Builder(ctx)
                .setMessage(title)
                .setPositiveButton(firstButtonInfo.first, (dialog, which) -> invokePositive(firstButtonInfo, dialog, which))
                .setNegativeButton(secondButtonInfo.first, (dialog, which) -> invokeNegative(secondButtonInfo, dialog, which)).show();
    }

    public static void invokePositive(Pair<String, DialogInterface.OnClickListener> firstButtonInfo, DialogInterface dialog, int which) {
        // A pair with a null listener still shows its button; tapping it just closes the dialog.
        if (firstButtonInfo.second == null) return;
        firstButtonInfo.second.onClick(dialog, which);
    }

    public static void showConfirmDialog(Context context, String message, DialogInterface.OnClickListener listener) {
        // The cancel button only dismisses; the listener hears only the confirm press.
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setNegativeButton(getString2(R.string.cancel), (dialog, which) -> dismissQuietly(dialog, which))
                .setPositiveButton(getString2(R.string.confirm), (dialog, which) -> notifyConfirm(listener, dialog, which))
                .show();
    }

    public static Dialog showCustomConfirmDialog(Context context, String title, String message, DialogInterface.OnClickListener listener) {
        // Returns null without showing anything when the context is not an Activity or that
        // Activity is finishing.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            View view = LayoutInflater.from(context).inflate(R.layout.confirm_dialog, null);
            TextView tvTitle = view.findViewById(R.id.titleTv);
            tvTitle.setText(title);
            TextView tvMessage = view.findViewById(R.id.messageTv);
            tvMessage.setText(message);

            // Not cancelable, so back presses and outside taps do nothing; only the two buttons in
            // the layout close it.
            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setView(view)
                    .setCancelable(false)
                    .show();

            // A transparent window background lets only the inflated layout's own background show.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            // The dialog takes 80% of the screen width; on a 1080-pixel-wide screen that is 864
            // pixels.
            lp.width = (int) (0.8 * getScreenWidth());
            dialog.getWindow().setAttributes(lp);

            // Both buttons dismiss before notifying and pass BUTTON_POSITIVE or BUTTON_NEGATIVE as
            // which, so one listener can tell them apart.
            view.findViewById(R.id.confirmBtn).setOnClickListener(v -> UiUtils.onConfirmClicked(dialog, listener, v));
            view.findViewById(R.id.cancelBtn).setOnClickListener(v -> onCancelClicked(dialog, listener, v));

            return dialog;
        }
        return null;
    }

    public static void onCancelClicked(AlertDialog dialog, DialogInterface.OnClickListener listener, View v) {
        // Dismissed first, so the listener runs after the dialog is gone.
        dialog.dismiss();
        if (listener == null) return;
        listener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
    }

    public static void showInfoDialog(Context context, String message, DialogInterface.OnClickListener listener) {
        // Any other context is ignored silently: no dialog and no callback.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            new AlertDialog.Builder(context)
                    .setMessage(message)
                    .setPositiveButton(getString2(R.string.confirm), (dialog, which) -> notifyConfirmSingle(listener, dialog, which))
                    .show();
        }
    }

    public static int getScreenHeight() {
        WindowManager wm = (WindowManager) getAppContext()
                .getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics outMetrics = new DisplayMetrics();
        // Reads the default display's metrics into a fresh object on each call; nothing is cached.
        wm.getDefaultDisplay().getMetrics(outMetrics);

        return outMetrics.heightPixels;
    }

    public static int getScreenWidth() {
        WindowManager wm = (WindowManager) getAppContext()
                .getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);

        return outMetrics.widthPixels;
    }

    public static void showEditDialog(Context context, String title, String hint, final Callbacks.TextCallback callback) {
        ViewGroup view = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.dialog_edit, null);
        final EditText editText = view.findViewById(R.id.edit);
        editText.setHint(hint);

        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(view)
                .setPositiveButton(getString2(R.string.confirm), (dialog, which) -> applyEditInput(callback, editText, dialog, which))
                .setNegativeButton(R.string.cancel, UiUtils::dismissDialog)
                .show();
    }

    public static void applyEditInput(Callbacks.TextCallback callback, EditText editText, DialogInterface dialog, int which) {
        // The confirmed text is passed unchanged, including an empty string when nothing was
        // typed.
        callback.onInput(editText.getText().toString());
    }

    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Tapping an item closes the list and reports its index; there is no cancel button.
     */
    public static void showListDialog(Context ctx, String title, String[] resource, final DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(ctx)
                .setTitle(title)
                .setItems(resource, (dialog, which) -> notifyItemSelected(listener, dialog, which)).show();
    }

    public static void notifyItemSelected(DialogInterface.OnClickListener listener, DialogInterface dialog, int which) {
        // which is the index of the tapped entry in the array given to showListDialog.
        if (listener != null) {
            listener.onClick(dialog, which);
        }
    }

    public static ProgressDialog showProgressDialog(Context context, String message) {
        // Returns null instead of a dialog when the context is already destroyed, so callers must
        // check for null.
        if (ClipboardUtils.isContextDestroyed(context)) return null;

        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.show();

        return dialog;
    }

    public static void dismissProgressDialog(ProgressDialog progressDialog) {
        // Accepts null, a destroyed host or a dialog already hidden, and in those cases does
        // nothing.
        if (progressDialog != null && !ClipboardUtils.isContextDestroyed(progressDialog.getContext()) && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public static void onConfirmClicked(AlertDialog dialog, DialogInterface.OnClickListener listener, View v) {
        dialog.dismiss();
        if (listener == null) return;
        listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
    }

    public static void notifyConfirm(DialogInterface.OnClickListener listener, DialogInterface dialog, int which) {
        if (listener == null) return;
        listener.onClick(dialog, which);
    }

    public static void notifyConfirmSingle(DialogInterface.OnClickListener listener, DialogInterface dialog, int which) {
        if (listener == null) return;
        listener.onClick(dialog, which);
    }

    public static void invokeNegative(Pair<String, DialogInterface.OnClickListener> secondButtonInfo, DialogInterface dialog, int which) {
        if (secondButtonInfo.second == null) return;
        secondButtonInfo.second.onClick(dialog, which);
    }

    public static void dismissQuietly(DialogInterface dialog, @SuppressWarnings("unused") int which) {
        dialog.dismiss();
    }

    public static void showKeyboard(Context ctx, EditText editText) {
        // The field is made focusable in both modes so requestFocus can succeed before the
        // keyboard is requested.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();

        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    public static void setTransparentStatusBar(Window window) {
        if (ClipboardUtils.isAtLeastLollipop()) {
            window.setStatusBarColor(getColor(R.color.transparent));
            // 设置状态栏字体黑色
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static void setStrikeThrough(TextView textView) {
        // setFlags replaces every paint flag with strike-through, which clears anti-aliasing, so
        // the next line turns it back on.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        textView.getPaint().setAntiAlias(true);
    }

    public static void hideKeyboard(Activity activity) {
        // peekDecorView returns null before the window's decor exists, in which case nothing is
        // hidden.
        View view = activity.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void setViewSize(View view, int width, int height) {
        // Needs the view to already have layout params; both sizes are written exactly as given.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = width;
        view.setLayoutParams(layoutParams);
    }

    /** Opens the SMS app with the message filled in, to the given number (none: the user picks one). */
    public static void sendSms(Context context, String message, String phone) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + (phone == null ? "" : phone)));
        intent.putExtra("sms_body", message);
        // NEW_TASK lets this start from a non-Activity context such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
