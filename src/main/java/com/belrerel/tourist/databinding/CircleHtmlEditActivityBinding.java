/*
 * Abstract binding for the circle_html_edit_activity layout, exposing eight ImageView buttons, a
 * RichEditor and a preview TextView as final fields set once in the constructor. It holds a
 * WebNavigator config and a click listener in protected bindable fields that the getters return,
 * while the setters are left abstract for an implementing class. The inflate overloads build the
 * layout and the bind overloads wrap an existing view. The overloads without a component
 * substitute DataBindingUtil's default component and delegate to the deprecated forms.
 */
package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.R;
import com.belrerel.tourist.view.RichEditor;

import app.nav.WebNavigator;

public abstract class CircleHtmlEditActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView editAlignCenter;

  @NonNull
  public final ImageView editBold;

  @NonNull
  public final ImageView editImage;

  @NonNull
  public final ImageView editItalic;

  @NonNull
  public final ImageView editLink;

  @NonNull
  public final ImageView editList;

  @NonNull
  public final ImageView editQuote;

  @NonNull
  public final ImageView editUndo;

  /**
   * Typed as the app's RichEditor view, so callers reach its own editing methods directly through
   * this field.
   */
  @NonNull
  public final RichEditor editor;

  @NonNull
  public final TextView preview;

  /**
   * Returned as is by getConfig and assigned by the implementing class's setConfig.
   */
  @Bindable
  protected WebNavigator mConfig;

  /**
   * Returned as is by getClick and assigned by the implementing class's setClick.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Implementations must pass views in this parameter order, because each one is assigned
   * positionally to the field of the same name.
   */
  public CircleHtmlEditActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView editAlignCenter, ImageView editBold, ImageView editImage,
      ImageView editItalic, ImageView editLink, ImageView editList, ImageView editQuote,
      ImageView editUndo, RichEditor editor, TextView preview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editAlignCenter = editAlignCenter;
    this.editBold = editBold;
    this.editImage = editImage;
    this.editItalic = editItalic;
    this.editLink = editLink;
    this.editList = editList;
    this.editQuote = editQuote;
    this.editUndo = editUndo;
    this.editor = editor;
    this.preview = preview;
  }

  /**
   * The implementing class decides whether storing the value schedules a rebind, while getConfig
   * here only reads mConfig.
   */
  public abstract void setConfig(@Nullable WebNavigator config);

  @Nullable
  public WebNavigator getConfig() {
    return mConfig;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static CircleHtmlEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CircleHtmlEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleHtmlEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<CircleHtmlEditActivityBinding>inflateInternal(inflater, R.layout.circle_html_edit_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CircleHtmlEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is unattached and the caller must place
    // it in a hierarchy.
    return ViewDataBinding.<CircleHtmlEditActivityBinding>inflateInternal(inflater, R.layout.circle_html_edit_activity, null, false, component);
  }

  public static CircleHtmlEditActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleHtmlEditActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The circle_html_edit_activity id ties the existing view to this binding type, and the base
    // ViewDataBinding result is cast back to it.
    return (CircleHtmlEditActivityBinding)bind(component, view, R.layout.circle_html_edit_activity);
  }
}
