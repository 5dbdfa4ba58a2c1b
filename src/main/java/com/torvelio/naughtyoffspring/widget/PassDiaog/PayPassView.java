/*
 * Builds a payment password pad entirely in code by stacking four parts top to bottom: a header
 * with a close mark and a title, a row of six bordered boxes, a forget link, and a four-by-three
 * keypad. Each keypad press goes to onKey, which edits the shared mPass buffer, puts a dot in each
 * filled box and, once six digits are in, hands the digits to the listener. The close mark and
 * forget link only forward to the listener. With no listener set, presses still fill the boxes but
 * nothing is reported.
 */
package com.torvelio.naughtyoffspring.widget.PassDiaog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvelio.naughtyoffspring.R;

/**
 * Six-digit pay password pad: six boxes that show a dot per digit, a number keypad with delete,
 * a close mark and a "forget" link. The sixth digit hands the password to onPassFinish.
 */
public class PayPassView extends LinearLayout {

    private static final int PASS_LENGTH = 6;
    private static final String DELETE = "删除";

    /**
     * Typed digits, oldest first. Its length is the number of dotted boxes and stays between 0 and
     * PASS_LENGTH.
     */
    private final StringBuilder mPass = new StringBuilder();
    /**
     * Filled by initBoxes, which the constructor runs before initKeyboard, so onKey can index all
     * six boxes once a key exists.
     */
    private final TextView[] mBoxes = new TextView[PASS_LENGTH];
    private OnPayClickListener mOnPayClickListener;

    public PayPassView(Context context) {
        this(context, null);
    }

    public PayPassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        // Each init appends to this vertical layout, so the call order is the on-screen order of
        // the parts.
        initHeader();
        initBoxes();
        initForget();
        initKeyboard();
    }

    public void setPayClickListener(OnPayClickListener onPayClickListener) {
        this.mOnPayClickListener = onPayClickListener;
    }

    private void initHeader() {
        FrameLayout header = new FrameLayout(getContext());
        TextView close = text("×", 24, ContextCompat.getColor(getContext(), R.color.light_black));
        close.setPadding(dp(16), 0, dp(16), 0);
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnPayClickListener != null) mOnPayClickListener.onPayClose();
            }
        });
        // The close mark sits at the start edge and fills the full 48 dp header height, which
        // gives it a tall tap area.
        header.addView(close, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.START | Gravity.CENTER_VERTICAL));
        header.addView(text("请输入支付密码", 16, ContextCompat.getColor(getContext(), R.color.text_color_black)),
                new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, dp(48)));
    }

    private void initBoxes() {
        LinearLayout row = new LinearLayout(getContext());
        row.setGravity(Gravity.CENTER);
        row.setPadding(dp(16), dp(12), dp(16), dp(4));
        for (int i = 0; i < PASS_LENGTH; i++) {
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.WHITE);
            border.setStroke(dp(1), ContextCompat.getColor(getContext(), R.color.gray1));
            // Each box starts with empty text; onKey later sets either a dot or empty text.
            mBoxes[i] = text("", 20, ContextCompat.getColor(getContext(), R.color.text_color_black));
            mBoxes[i].setBackground(border);
            row.addView(mBoxes[i], new LayoutParams(dp(44), dp(44)));
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private void initForget() {
        TextView forget = text("忘记密码?", 14, ContextCompat.getColor(getContext(), R.color.theme_color));
        forget.setPadding(dp(16), dp(8), dp(24), dp(12));
        forget.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnPayClickListener != null) mOnPayClickListener.onPayForget();
            }
        });
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.END;
        addView(forget, params);
    }

    private void initKeyboard() {
        // Twelve labels are read row by row into a 4x3 grid at index r*3+c. For example, r=3, c=2
        // gives index 11, the delete key at bottom right, and index 9 is the blank cell at bottom
        // left.
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", DELETE};
        int keyColor = ContextCompat.getColor(getContext(), R.color.text_color_black);
        for (int r = 0; r < 4; r++) {
            LinearLayout row = new LinearLayout(getContext());
            for (int c = 0; c < 3; c++) {
                final String key = keys[r * 3 + c];
                TextView button = text(key, DELETE.equals(key) ? 16 : 22, keyColor);
                // The blank cell gets no click listener and a grey background, so it reads as an
                // empty slot.
                if (key.length() > 0) {
                    button.setBackground(keyBackground());
                    button.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onKey(key);
                        }
                    });
                } else {
                    button.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.layout_gray_bg));
                }
                // Zero width with weight 1 splits each row into three equal keys. The 1 px margins
                // let the grey row background show as grid lines between keys.
                LayoutParams params = new LayoutParams(0, dp(52), 1);
                params.setMargins(1, 1, 1, 1);
                row.addView(button, params);
            }
            row.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.layout_gray_bg));
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Delete on an empty buffer leaves it unchanged. A digit on a full buffer returns early, which
     * skips both the redraw and the callback.
     */
    private void onKey(String key) {
        if (DELETE.equals(key)) {
            if (mPass.length() > 0) {
                mPass.deleteCharAt(mPass.length() - 1);
            }
        } else if (mPass.length() < PASS_LENGTH) {
            mPass.append(key);
        } else {
            return;
        }
        // Redraws all six boxes from the buffer, so a delete clears the last dot. For example,
        // three digits dot boxes 0 to 2 and blank boxes 3 to 5.
        for (int i = 0; i < PASS_LENGTH; i++) {
            mBoxes[i].setText(i < mPass.length() ? "●" : "");
        }
        // Fires only on the digit that makes the sixth, never on a delete. The buffer is kept, so
        // further digits are ignored until a delete.
        if (!DELETE.equals(key) && mPass.length() == PASS_LENGTH && mOnPayClickListener != null) {
            mOnPayClickListener.onPassFinish(mPass.toString());
        }
    }

    /**
     * White keys that turn grey while pressed.
     */
    private StateListDrawable keyBackground() {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_pressed},
                new ColorDrawable(ContextCompat.getColor(getContext(), R.color.gray1)));
        // The empty state set matches any state, so it must come after the pressed state;
        // StateListDrawable picks the first matching entry in insertion order.
        drawable.addState(new int[]{}, new ColorDrawable(Color.WHITE));
        return drawable;
    }

    /**
     * Every label in the pad comes from here: centred text sized in sp, so it scales with the
     * user's font setting.
     */
    private TextView text(String text, int sp, int color) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private int dp(int value) {
        // Converts dp to pixels, rounding to the nearest pixel. For example, 44 dp at density 2.75
        // is 121.0, plus 0.5 truncates to 121; at density 1.5 it gives 66.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Callbacks for the pad: the six finished digits, the close mark and the forget link.
     */
    public interface OnPayClickListener {
        void onPassFinish(String passContent);

        void onPayClose();

        void onPayForget();
    }
}
