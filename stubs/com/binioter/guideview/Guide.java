// Stand-in for binioter GuideView: dims the screen, cuts out the target and shows the components beside it.
package com.binioter.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Guide {
    private final GuideBuilder builder;
    private MaskView mask;

    Guide(GuideBuilder builder) {
        this.builder = builder;
    }

    public void show(Activity activity) {
        if (mask != null || builder.targetView == null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        Rect target = new Rect();
        builder.targetView.getGlobalVisibleRect(target);
        int[] offset = new int[2];
        content.getLocationOnScreen(offset);
        target.offset(-offset[0], -offset[1]);
        target.inset(-builder.padding, -builder.padding);
        mask = new MaskView(activity, target, builder.alpha, builder.corner);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component component : builder.components) {
            mask.addView(place(component, component.getView(inflater), target));
        }
        mask.setOnClickListener(v -> dismiss());
        content.addView(mask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.visibilityListener != null) {
            builder.visibilityListener.onShown();
        }
    }

    private View place(Component component, View view, Rect target) {
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int w = view.getMeasuredWidth();
        int h = view.getMeasuredHeight();
        int x;
        int y;
        switch (component.getAnchor()) {
            case Component.ANCHOR_LEFT:
                x = target.left - w;
                y = fit(component.getFitPosition(), target.top, target.bottom, h);
                break;
            case Component.ANCHOR_RIGHT:
                x = target.right;
                y = fit(component.getFitPosition(), target.top, target.bottom, h);
                break;
            case Component.ANCHOR_TOP:
                x = fit(component.getFitPosition(), target.left, target.right, w);
                y = target.top - h;
                break;
            case Component.ANCHOR_OVER:
                x = fit(component.getFitPosition(), target.left, target.right, w);
                y = target.top;
                break;
            default:
                x = fit(component.getFitPosition(), target.left, target.right, w);
                y = target.bottom;
                break;
        }
        float density = view.getResources().getDisplayMetrics().density;
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = Math.max(0, x + Math.round(component.getXOffset() * density));
        lp.topMargin = Math.max(0, y + Math.round(component.getYOffset() * density));
        view.setLayoutParams(lp);
        return view;
    }

    private static int fit(int fitPosition, int start, int end, int size) {
        if (fitPosition == Component.FIT_END) {
            return end - size;
        }
        if (fitPosition == Component.FIT_CENTER) {
            return (start + end - size) / 2;
        }
        return start;
    }

    public void dismiss() {
        if (mask == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) mask.getParent();
        if (parent != null) {
            parent.removeView(mask);
        }
        mask = null;
        if (builder.visibilityListener != null) {
            builder.visibilityListener.onDismiss();
        }
    }

    private static final class MaskView extends FrameLayout {
        private final RectF target;
        private final float corner;
        private final Paint dim = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

        MaskView(Context context, Rect target, int alpha, int cornerDp) {
            super(context);
            this.target = new RectF(target);
            this.corner = cornerDp * context.getResources().getDisplayMetrics().density;
            dim.setColor(Color.argb(alpha, 0, 0, 0));
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), dim);
            canvas.drawRoundRect(target, corner, corner, clear);
        }
    }
}
