/*
 * A clickable span drawn in its normal colours, or in its pressed colours while pressed; a click
 * goes to onSpanClick.
 */
package org.cocos2dx.javascript;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * The four colours are fixed at construction, and only the pressed flag changes which pair is
 * drawn.
 */
public abstract class QMUITouchableSpan extends ClickableSpan {
    private final int normalTextColor;
    private final int pressedTextColor;
    private final int normalBackgroundColor;
    private final int pressedBackgroundColor;
    /**
     * This starts false. The flag is only read when the text is next drawn, and nothing in this
     * class resets it, so whoever sets it true must also set it false.
     */
    private boolean pressed;

    public QMUITouchableSpan(int normalTextColor, int pressedTextColor, int normalBackgroundColor,
                             int pressedBackgroundColor) {
        this.normalTextColor = normalTextColor;
        this.pressedTextColor = pressedTextColor;
        this.normalBackgroundColor = normalBackgroundColor;
        this.pressedBackgroundColor = pressedBackgroundColor;
    }

    public abstract void onSpanClick(View widget);

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    @Override
    public void onClick(View widget) {
        onSpanClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // ClickableSpan's default styling, with link colour and underline, is applied first. The
        // two lines below then overwrite the colours, but the underline stays.
        super.updateDrawState(ds);
        ds.setColor(pressed ? pressedTextColor : normalTextColor);
        // The background colour is replaced on every draw. A colour value of 0 is fully
        // transparent, so it draws no background.
        ds.bgColor = pressed ? pressedBackgroundColor : normalBackgroundColor;
    }
}
