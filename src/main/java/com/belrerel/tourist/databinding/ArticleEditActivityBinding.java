/*
 * Abstract binding for the article_edit_activity layout, which holds a RichEditor surrounded by
 * formatting, alignment, colour and insert buttons. Each view becomes a public final field
 * assigned once in the constructor. Two bindable values, a WebNavigator config and a click
 * listener, are held in protected fields that the getters read back, and the implementing class
 * supplies the setters. The inflate overloads build the tree from the layout and the bind
 * overloads wrap an existing view. The overloads without a component supply DataBindingUtil's
 * default and delegate to the deprecated ones.
 */
package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.R;
import com.belrerel.tourist.view.RichEditor;

import app.nav.WebNavigator;

public abstract class ArticleEditActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alignCenter;

  @NonNull
  public final ImageView alignLeft;

  @NonNull
  public final TextView audio;

  @NonNull
  public final ImageView editBlack;

  @NonNull
  public final ImageView editBold;

  @NonNull
  public final ImageView editGold;

  @NonNull
  public final ImageView editGray;

  @NonNull
  public final ImageView editGreen;

  @NonNull
  public final ImageView editH1;

  @NonNull
  public final ImageView editH3;

  @NonNull
  public final ImageView editH4;

  @NonNull
  public final ImageView editItalic;

  @NonNull
  public final ImageView editOrder;

  @NonNull
  public final ImageView editQuote;

  @NonNull
  public final ImageView editRed;

  @NonNull
  public final ImageView editStrikeThrough;

  @NonNull
  public final ImageView editTabFont;

  @NonNull
  public final ImageView editTabImage;

  @NonNull
  public final ImageView editTabLink;

  @NonNull
  public final ImageView editTabText;

  @NonNull
  public final ImageView editTabUndo;

  @NonNull
  public final ImageView editUnderLine;

  @NonNull
  public final ImageView editUnorder;

  /**
   * Typed as the app's RichEditor view rather than a platform widget, so callers reach the
   * editor's own methods through this field.
   */
  @NonNull
  public final RichEditor editor;

  /**
   * fieldA, fieldT, insertField, preview and editor are located by id, and
   * ArticleEditActivityBindingImpl attaches no click listener to them.
   */
  @NonNull
  public final LinearLayout fieldA;

  @NonNull
  public final LinearLayout fieldT;

  @NonNull
  public final TextView image;

  @NonNull
  public final LinearLayout insertField;

  @NonNull
  public final TextView preview;

  @NonNull
  public final TextView video;

  /**
   * Returned by getConfig. ArticleEditActivityBindingImpl's binding pass takes visibility from the
   * static WebNavigator.defaultVisibility rather than from this field.
   */
  @Bindable
  protected WebNavigator mConfig;

  /**
   * Set through setClick. The implementation wraps this listener in one delegate that it shares
   * across every clickable button.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Parameter order is fixed because ArticleEditActivityBindingImpl passes array entries
   * positionally. Reordering parameters here assigns the wrong views, and a cast there fails only
   * when the swapped types differ.
   */
  public ArticleEditActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView alignCenter, ImageView alignLeft, TextView audio,
      ImageView editBlack, ImageView editBold, ImageView editGold, ImageView editGray,
      ImageView editGreen, ImageView editH1, ImageView editH3, ImageView editH4,
      ImageView editItalic, ImageView editOrder, ImageView editQuote, ImageView editRed,
      ImageView editStrikeThrough, ImageView editTabFont, ImageView editTabImage,
      ImageView editTabLink, ImageView editTabText, ImageView editTabUndo, ImageView editUnderLine,
      ImageView editUnorder, RichEditor editor, LinearLayout fieldA, LinearLayout fieldT,
      TextView image, LinearLayout insertField, TextView preview, TextView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alignCenter = alignCenter;
    this.alignLeft = alignLeft;
    this.audio = audio;
    this.editBlack = editBlack;
    this.editBold = editBold;
    this.editGold = editGold;
    this.editGray = editGray;
    this.editGreen = editGreen;
    this.editH1 = editH1;
    this.editH3 = editH3;
    this.editH4 = editH4;
    this.editItalic = editItalic;
    this.editOrder = editOrder;
    this.editQuote = editQuote;
    this.editRed = editRed;
    this.editStrikeThrough = editStrikeThrough;
    this.editTabFont = editTabFont;
    this.editTabImage = editTabImage;
    this.editTabLink = editTabLink;
    this.editTabText = editTabText;
    this.editTabUndo = editTabUndo;
    this.editUnderLine = editUnderLine;
    this.editUnorder = editUnorder;
    this.editor = editor;
    this.fieldA = fieldA;
    this.fieldT = fieldT;
    this.image = image;
    this.insertField = insertField;
    this.preview = preview;
    this.video = video;
  }

  /**
   * ArticleEditActivityBindingImpl reaches this from setVariable for variable id 10.
   */
  public abstract void setConfig(@Nullable WebNavigator config);

  @Nullable
  public WebNavigator getConfig() {
    return mConfig;
  }

  /**
   * ArticleEditActivityBindingImpl reaches this from setVariable for id 4, and its setter marks
   * the click bit and requests a rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ArticleEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArticleEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates article_edit_activity, using root for layout parameters. When attachToRoot is true,
    // the result is also added to root.
    return ViewDataBinding.<ArticleEditActivityBinding>inflateInternal(inflater, R.layout.article_edit_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ArticleEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the same layout with no parent, so the returned root is unattached and the root
    // element's layout_ attributes get no parent to resolve against.
    return ViewDataBinding.<ArticleEditActivityBinding>inflateInternal(inflater, R.layout.article_edit_activity, null, false, component);
  }

  public static ArticleEditActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleEditActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The article_edit_activity id ties the existing view to this binding type, and the base
    // result is cast back to it.
    return (ArticleEditActivityBinding)bind(component, view, R.layout.article_edit_activity);
  }
}
