package com.belrerel.tourist.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * WYSIWYG html editor on a WebView: an editable page whose commands are run through
 * document.execCommand. The page reports its html after each change (OnTextChangeListener) and
 * the styles at the caret (OnDecorationStateListener); getHtml returns the last reported html.
 */
public class RichEditor extends WebView {

    public enum Type {
        BOLD, ITALIC, SUBSCRIPT, SUPERSCRIPT, STRIKETHROUGH, UNDERLINE,
        H1, H2, H3, H4, H5, H6, ORDEREDLIST, UNORDEREDLIST,
        JUSTIFYCENTER, JUSTIFYFULL, JUSTIFYLEFT, JUSTIFYRIGHT
    }

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    public interface OnDecorationStateListener {
        void onStateChangeListener(String text, List<Type> types);
    }

    private static final String CALLBACK_SCHEME = "re-callback://";
    private static final String STATE_SCHEME = "re-state://";
    private static final String PAGE = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
            + "<style>body{margin:0}#editor{outline:0;word-wrap:break-word}"
            + "#editor:empty:before{content:attr(placeholder);color:#999}</style></head>"
            + "<body><div id=\"editor\" contenteditable=\"true\"></div><script>"
            + "var RE={};RE.editor=document.getElementById('editor');"
            + "RE.callback=function(){window.location.href='" + CALLBACK_SCHEME + "'+encodeURIComponent(RE.editor.innerHTML);};"
            + "RE.state=function(){var items=[];"
            + "var cmds={bold:'bold',italic:'italic',subscript:'subscript',superscript:'superscript',strikeThrough:'strikethrough',"
            + "underline:'underline',insertOrderedList:'orderedList',insertUnorderedList:'unorderedList',justifyCenter:'justifyCenter',"
            + "justifyFull:'justifyFull',justifyLeft:'justifyLeft',justifyRight:'justifyRight'};"
            + "for(var c in cmds){if(document.queryCommandState(c)){items.push(cmds[c]);}}"
            + "var block=document.queryCommandValue('formatBlock');if(block.length>0){items.push(block);}"
            + "window.location.href='" + STATE_SCHEME + "'+encodeURI(items.join(','));};"
            + "RE.editor.addEventListener('input',RE.callback);"
            + "RE.editor.addEventListener('keyup',RE.state);RE.editor.addEventListener('click',RE.state);"
            + "RE.exec=function(c,v){document.execCommand(c,false,v);RE.callback();RE.state();};"
            + "RE.setHtml=function(h){RE.editor.innerHTML=decodeURIComponent(h);};"
            + "</script></body></html>";

    private final List<String> mPending = new ArrayList<>();
    private boolean mReady;
    private String mContents = "";
    private OnTextChangeListener mTextChangeListener;
    private OnDecorationStateListener mDecorationStateListener;

    public RichEditor(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                mReady = true;
                for (String js : mPending) {
                    evaluate(js);
                }
                mPending.clear();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return handleUrl(url);
            }
        });
        loadDataWithBaseURL(null, PAGE, "text/html", "utf-8", null);
    }

    private boolean handleUrl(String url) {
        String decoded;
        try {
            decoded = URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return false;
        }
        if (decoded.startsWith(CALLBACK_SCHEME)) {
            mContents = decoded.substring(CALLBACK_SCHEME.length());
            if (mTextChangeListener != null) {
                mTextChangeListener.onTextChange(mContents);
            }
            return true;
        }
        if (decoded.startsWith(STATE_SCHEME)) {
            String state = decoded.substring(STATE_SCHEME.length()).toUpperCase(Locale.ENGLISH);
            List<Type> types = new ArrayList<>();
            for (Type type : Type.values()) {
                for (String item : state.split(",")) {
                    if (item.equals(type.name())) {
                        types.add(type);
                    }
                }
            }
            if (mDecorationStateListener != null) {
                mDecorationStateListener.onStateChangeListener(state, types);
            }
            return true;
        }
        return false;
    }

    private void exec(String js) {
        // setPadding can run from the WebView's own constructor, before the fields exist.
        if (mPending == null) {
            return;
        }
        if (mReady) {
            evaluate(js);
        } else {
            mPending.add(js);
        }
    }

    private void evaluate(String js) {
        evaluateJavascript(js, null);
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text == null ? "" : text, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    private static String cssColor(int color) {
        return String.format(Locale.ENGLISH, "#%06X", 0xFFFFFF & color);
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        mTextChangeListener = listener;
    }

    public void setOnDecorationChangeListener(OnDecorationStateListener listener) {
        mDecorationStateListener = listener;
    }

    public void setHtml(String html) {
        mContents = html == null ? "" : html;
        exec("RE.setHtml('" + encode(mContents) + "');");
    }

    public String getHtml() {
        return mContents;
    }

    public void setPlaceholder(String placeholder) {
        exec("RE.editor.setAttribute('placeholder',decodeURIComponent('" + encode(placeholder) + "'));");
    }

    public void setEditorHeight(int px) {
        exec("RE.editor.style.minHeight='" + px + "px';");
    }

    public void setEditorFontSize(int px) {
        exec("RE.editor.style.fontSize='" + px + "px';");
    }

    public void setEditorFontColor(int color) {
        exec("RE.editor.style.color='" + cssColor(color) + "';");
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        exec("RE.editor.style.padding='" + top + "px " + right + "px " + bottom + "px " + left + "px';");
    }

    public void setTextColor(int color) {
        exec("RE.exec('foreColor','" + cssColor(color) + "');");
    }

    public void setBold() {
        exec("RE.exec('bold');");
    }

    public void setItalic() {
        exec("RE.exec('italic');");
    }

    public void setUnderline() {
        exec("RE.exec('underline');");
    }

    public void setStrikeThrough() {
        exec("RE.exec('strikeThrough');");
    }

    public void setHeading(int heading) {
        exec("RE.exec('formatBlock','<h" + heading + ">');");
    }

    public void setBullets() {
        exec("RE.exec('insertUnorderedList');");
    }

    public void setNumbers() {
        exec("RE.exec('insertOrderedList');");
    }

    public void setAlignLeft() {
        exec("RE.exec('justifyLeft');");
    }

    public void setAlignCenter() {
        exec("RE.exec('justifyCenter');");
    }

    public void undo() {
        exec("RE.exec('undo');");
    }

    public void insertLink(String href, String title) {
        exec("RE.exec('insertHTML','<a href=\"'+decodeURIComponent('" + encode(href) + "')+'\">'+decodeURIComponent('"
                + encode(title) + "')+'</a>');");
    }
}
