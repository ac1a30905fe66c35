/*
 * Compound item that inflates card_func_item, which has an image and two texts, and fills them
 * from XML attributes in the CardFuncItemView styleable. All three constructors go through
 * initAttributes. It inflates first, so the bound views exist before any attribute is applied.
 */
package com.belrerel.tourist.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.belrerel.tourist.R;
import com.belrerel.tourist.databinding.CardFuncItemBinding;

import app.devtools.UiUtils;

public class CardFuncItemView extends LinearLayout
{
	public CardFuncItemView(Context context)
	{
		super(context);
		initAttributes(context, null);
	}

	public CardFuncItemView(Context context, @Nullable AttributeSet attrs)
	{
		super(context, attrs);
		initAttributes(context, attrs);
	}

	public CardFuncItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		initAttributes(context, attrs);
	}

	public final void initAttributes(Context context, AttributeSet attrs)
	{
		setGravity(Gravity.CENTER);
		CardFuncItemBinding card = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.card_func_item, this, true);
		// With null attrs, as from the one-argument constructor, no attributes are set and the
		// loop below does nothing.
		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CardFuncItemView);
		if (array != null && array.length() > 0)
		{
			// getIndexCount covers only attributes actually set in XML, so any unset one keeps
			// what the layout defines.
			for (int i = 0; i < array.getIndexCount(); i++)
			{
				int attr = array.getIndex(i);
				// attribute indices within R.styleable.CardFuncItemView
				switch (attr)
				{
					case 0:
						// The func_free drawable is used when the attribute does not resolve to a
						// resource id.
						card.image.setImageResource(array.getResourceId(attr, R.drawable.func_free));
						break;
					case 1:
						card.text1.setText(array.getString(attr));
						break;
					case 2:
						// The text_2a color is the fallback when the attribute gives no color.
						card.text1.setTextColor(array.getColor(attr, UiUtils.getColor(R.color.text_2a)));
						break;
					case 3:
						card.text2.setText(array.getString(attr));
						break;
				}
			}
			array.recycle();
		}
	}
}
