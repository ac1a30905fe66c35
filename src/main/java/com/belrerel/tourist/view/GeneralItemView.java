/*
 * Form row with a label on the left and, on the right, either an editable input or a read-only
 * selection text, plus an optional right label, arrow and divider. initView inflates
 * general_item_label into this view, caches the child views, then applies GeneralItemView XML
 * attributes through the same setters callers use. viewType decides which value view getValue and
 * setValue work on: 1 means the input, any other value the selection text.
 */
package com.belrerel.tourist.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belrerel.tourist.R;

import app.devtools.UiUtils;

public class GeneralItemView extends RelativeLayout
{
	public TextView labelView;
	public TextView selectView;
	public TextView rightLabelView;
	public ImageView arrowView;
	/**
	 * Divider; the XML line attribute shows or hides it, and setLineVisible does the same at
	 * runtime.
	 */
	public View lineView;

	public EditText inputView;

	public GeneralItemView(Context context)
	{
		super(context);
		initView(context, null);
	}

	public GeneralItemView(Context context, @Nullable AttributeSet attrs)
	{
		super(context, attrs);
		initView(context, attrs);
	}

	public GeneralItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		initView(context, attrs);
	}

	public final void initView(Context context, AttributeSet attrs)
	{
		// With a non-null root, inflate attaches the layout to this view and returns this view, so
		// the lookups below search its children.
		View inflate = LayoutInflater.from(context).inflate(R.layout.general_item_label, this);

		labelView = inflate.findViewById(R.id.tv_label);
		inputView = inflate.findViewById(R.id.et_input);
		selectView = inflate.findViewById(R.id.tv_select);
		rightLabelView = inflate.findViewById(R.id.tv_right_text);
		arrowView = inflate.findViewById(R.id.iv_right_arrow);
		lineView = inflate.findViewById(R.id.line);

		// Without attrs the views keep their layout defaults and viewType stays 1.
		if (attrs == null)
			return;
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GeneralItemView);
		if (typedArray != null && typedArray.length() > 0)
		{
			int indexCount = typedArray.getIndexCount();
			for (int i = 0; i < indexCount; i++)
			{
				// setValue routes by whatever viewType is current when its attribute is reached in
				// this loop.
				int index = typedArray.getIndex(i);
				// attribute indices within R.styleable.GeneralItemView
				switch (index)
				{
					case 0:
						setInputHint(typedArray.getString(index));
						break;
					case 1:
						setViewType(typedArray.getInteger(index, 1));
						break;
					case 2:
						setValue(typedArray.getString(index));
						break;
					case 3:
						setLabel(typedArray.getString(index));
						break;
					case 4:
						labelView.setTextColor(typedArray.getColor(index, UiUtils.getColor(R.color.text_333)));
						break;
					case 5:
						// getDimension returns pixels, so the size is applied in px; 14f is a 14
						// px fallback, not 14 sp.
						labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimension(index, 14f));
						break;
					case 6:
						// Only stored and reported by isEditable; nothing in this class applies it
						// to inputView.
						editable = typedArray.getBoolean(index, true);
						break;
					case 7:
						setRightLabel(typedArray.getString(index));
						break;
					case 8:
						rightLabelView.setTextColor(typedArray.getColor(index, UiUtils.getColor(R.color.text_666)));
						break;
					case 9:
						rightLabelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimension(index, 14f));
						break;
					case 10:
						UiUtils.setVisibleOrGone(lineView, typedArray.getBoolean(index, false));
						break;
					case 11:
						setShowArrow(typedArray.getBoolean(index, true));
						break;
				}
			}
			typedArray.recycle();
		}
	}

	/**
	 * With viewType 3, or any value other than 1, this reads the selection text.
	 */
	public String getValue()
	{
		if (viewType == 1)
			return inputView.getText().toString();
		else
			return selectView.getText().toString();
	}

	public void setInputHint(String s)
	{
		// A null or empty hint leaves the input's visibility unchanged.
		if (!TextUtils.isEmpty(s))
		{
			inputView.setVisibility(VISIBLE);
			inputView.setHint(s);
		}
	}

	public void setLabel(String s)
	{
		if (!TextUtils.isEmpty(s))
			labelView.setText(s);
	}

	/**
	 * Makes the right label visible even for null or empty text.
	 */
	public void setRightLabel(String s)
	{
		rightLabelView.setText(s);
		rightLabelView.setVisibility(VISIBLE);
	}

	public void setRightLabelClickListener(OnClickListener onClickListener)
	{
		// A null listener disables the label and makes it non-clickable; a non-null one re-enables
		// it and attaches the listener.
		if (onClickListener == null)
		{
			rightLabelView.setEnabled(false);
			rightLabelView.setClickable(false);
		} else
		{
			rightLabelView.setEnabled(true);
			rightLabelView.setClickable(true);
			rightLabelView.setOnClickListener(onClickListener);
		}
	}

	/**
	 * 1 is input mode and 3 is selection mode; set by setViewType or the XML attribute.
	 */
	public int viewType = 1;
	public boolean editable = true;

	public boolean isEditable()
	{
		return editable;
	}

	public void setValue(String s)
	{
		if (viewType == 1)
			inputView.setText(s);
		else
			selectView.setText(s);
	}

	public void setViewType(int viewType)
	{
		this.viewType = viewType;
		// Values other than 1 and 3 are stored but change no visibility.
		if (viewType == 1)
		{
			inputView.setVisibility(VISIBLE);
			selectView.setVisibility(GONE);
		} else if (viewType == 3)
		{
			selectView.setVisibility(VISIBLE);
			inputView.setVisibility(GONE);
		}
	}

	public void setLineVisible(boolean visible)
	{
		lineView.setVisibility(visible ? VISIBLE : GONE);
	}

	public TextView getRightLabel()
	{
		return rightLabelView;
	}

	public void setRightLabelColor(int resId)
	{
		// -1 means keep the current color; any other value is used as a color resource id.
		if (resId != -1)
			rightLabelView.setTextColor(getResources().getColor(resId));
	}

	public void setRightLabelTextSize(float size)
	{
		// The single-argument setTextSize takes sp, unlike the px sizes applied from XML.
		rightLabelView.setTextSize(size);
	}

	public void setShowArrow(boolean toShow)
	{
		arrowView.setVisibility(toShow ? VISIBLE : GONE);
	}
}
