/*
 * The consent dialog on the first launch: a title, the agreement text with touchable spans, and two
 * buttons whose clicks go to one listener that decides by the clicked view's id. Back and outside
 * touches do not close it, since only that listener decides.
 */
package org.cocos2dx.javascript;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.hyzgldyz.ddx.R;

public class AgreenmentDialog extends Dialog {
    private final TextView okButton;
    private final TextView noButton;

    /** The third argument is not shown by this dialog; the caller passes null. */
    public AgreenmentDialog(Context context, SpannableString content, String tip, String title) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.widget_user_dialog2);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(R.id.tv_sprint_title)).setText(title);
        TextView contentView = findViewById(R.id.tv_sprint_content);
        contentView.setText(content);
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        okButton = findViewById(R.id.tv_dialog_ok);
        noButton = findViewById(R.id.tv_dialog_no);
    }

    public AgreenmentDialog setBtName(String ok, String no) {
        okButton.setText(ok);
        noButton.setText(no);
        return this;
    }

    /** Either button closes the dialog, then hands its click to the listener. */
    public AgreenmentDialog setOnClickListener(final View.OnClickListener listener) {
        View.OnClickListener closeThenForward = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onClick(v);
            }
        };
        okButton.setOnClickListener(closeThenForward);
        noButton.setOnClickListener(closeThenForward);
        return this;
    }
}
