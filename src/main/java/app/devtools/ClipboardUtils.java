package app.devtools;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import com.cchao.simplelib.AppContext;

/**
 * Clipboard access and checks on the state of a context.
 */
public class ClipboardUtils {

    private static ClipboardManager manager() {
        return (ClipboardManager) AppContext.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /** Copies the text, then runs the callback (if any). */
    public static void copyText(String text, Runnable then) {
        manager().setPrimaryClip(ClipData.newPlainText("text", text));
        if (then != null) {
            then.run();
        }
    }

    public static void copy(String text, Runnable then) {
        copyText(text, then);
    }

    /** The clipboard's first text, or "" when it holds none. */
    public static String getText() {
        ClipboardManager cm = manager();
        if (cm == null || !cm.hasPrimaryClip() || cm.getPrimaryClip() == null || cm.getPrimaryClip().getItemCount() == 0) {
            return "";
        }
        CharSequence text = cm.getPrimaryClip().getItemAt(0).coerceToText(AppContext.getContext());
        return text == null ? "" : text.toString();
    }

    public static boolean isAtLeastLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isLollipopOrLater() {
        return isAtLeastLollipop();
    }

    public static boolean isEnabled() {
        return isAtLeastLollipop();
    }

    /** True when the context's activity is finishing or destroyed. */
    public static boolean isContextDestroyed(Context context) {
        Activity activity = findActivity(context);
        if (activity == null) {
            return context == null;
        }
        return activity.isFinishing() || activity.isDestroyed();
    }

    public static boolean isFinishing(Context context) {
        return isContextDestroyed(context);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
