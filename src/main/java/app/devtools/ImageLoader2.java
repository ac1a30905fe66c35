package app.devtools;

import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * Loads images into views (Glide) and shows HTML as rich text.
 */
public class ImageLoader2 {

    public static void loadImage(ImageView view, String url) {
        if (ClipboardUtils.isContextDestroyed(view.getContext())) {
            return;
        }
        Glide.with(view).load(url).into(view);
    }

    public static void loadImage(ImageView view, String url, int placeholder) {
        if (ClipboardUtils.isContextDestroyed(view.getContext())) {
            return;
        }
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view);
    }

    public static void load(ImageView view, String url) {
        loadImage(view, url);
    }

    public static void setRichText(TextView view, String html) {
        view.setText(Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY));
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
