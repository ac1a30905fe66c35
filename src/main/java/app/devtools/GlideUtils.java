package app.devtools;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Entry to Glide for a context.
 */
public class GlideUtils {
    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
