package app.devtools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.belrerel.tourist.manager.UserSession;

import java.io.Serializable;

/**
 * Builds an intent for a screen and starts it: extras, flags, login check, finishing the caller.
 */
public class IntentBuilder {
    private final Context context;
    private final Intent intent;
    private boolean finishCurrent;
    private boolean needLogin;

    private IntentBuilder(Context context, Class<?> target) {
        this.context = context;
        this.intent = new Intent(context, target);
    }

    public static IntentBuilder of(Context context, Class<?> target) {
        return new IntentBuilder(context, target);
    }

    public static IntentBuilder create(Context context, Class<?> target) {
        return of(context, target);
    }

    public static IntentBuilder newBuilder(Context context, Class<?> target) {
        return of(context, target);
    }

    public static IntentBuilder to(Context context, Class<?> target) {
        return of(context, target);
    }

    public static IntentBuilder from(Context context, Class<?> target) {
        return of(context, target);
    }

    public IntentBuilder put(String key, Object value) {
        if (value == null || value instanceof String) {
            intent.putExtra(key, (String) value);
        } else if (value instanceof Integer) {
            intent.putExtra(key, (int) (Integer) value);
        } else if (value instanceof Boolean) {
            intent.putExtra(key, (boolean) (Boolean) value);
        } else if (value instanceof Long) {
            intent.putExtra(key, (long) (Long) value);
        } else if (value instanceof Float) {
            intent.putExtra(key, (float) (Float) value);
        } else if (value instanceof Double) {
            intent.putExtra(key, (double) (Double) value);
        } else if (value instanceof Bundle) {
            intent.putExtra(key, (Bundle) value);
        } else if (value instanceof Parcelable) {
            intent.putExtra(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            intent.putExtra(key, (Serializable) value);
        } else {
            intent.putExtra(key, String.valueOf(value));
        }
        return this;
    }

    public IntentBuilder putExtra(String key, Object value) {
        return put(key, value);
    }

    public IntentBuilder putString(String key, String value) {
        return put(key, value);
    }

    public IntentBuilder putInt(String key, int value) {
        return put(key, value);
    }

    public IntentBuilder putBoolean(String key, boolean value) {
        return put(key, value);
    }

    public IntentBuilder putExtraBoolean(String key, boolean value) {
        return put(key, value);
    }

    public IntentBuilder putBooleanExtra(String key, boolean value) {
        return put(key, value);
    }

    /** Opens the login screen instead when no user is logged in. */
    public IntentBuilder needLogin(boolean need) {
        this.needLogin = need;
        return this;
    }

    public IntentBuilder checkLogin(boolean need) {
        return needLogin(need);
    }

    public IntentBuilder requireLogin(boolean need) {
        return needLogin(need);
    }

    public IntentBuilder setFinishCurrent(boolean finish) {
        this.finishCurrent = finish;
        return this;
    }

    public IntentBuilder setFinishing(boolean finish) {
        return setFinishCurrent(finish);
    }

    public IntentBuilder setNewTask(boolean newTask) {
        return addFlag(Intent.FLAG_ACTIVITY_NEW_TASK, newTask);
    }

    public IntentBuilder setFlag(boolean newTask) {
        return setNewTask(newTask);
    }

    public IntentBuilder setClearTop(boolean clearTop) {
        return addFlag(Intent.FLAG_ACTIVITY_CLEAR_TOP, clearTop);
    }

    public IntentBuilder setOption(boolean singleTop) {
        return addFlag(Intent.FLAG_ACTIVITY_SINGLE_TOP, singleTop);
    }

    private IntentBuilder addFlag(int flag, boolean on) {
        if (on) {
            intent.addFlags(flag);
        }
        return this;
    }

    public Intent getIntent() {
        return intent;
    }

    private boolean loginMissing() {
        if (needLogin && UserSession.isLoggedOut()) {
            UserSession.goToLogin(context);
            return true;
        }
        return false;
    }

    public void start() {
        if (loginMissing()) {
            return;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        finishIfAsked();
    }

    public void startForResult(int requestCode) {
        if (loginMissing()) {
            return;
        }
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
            finishIfAsked();
        } else {
            start();
        }
    }

    private void finishIfAsked() {
        if (finishCurrent && context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
