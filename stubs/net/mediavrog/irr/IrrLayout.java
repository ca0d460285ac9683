package net.mediavrog.irr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the rating prompt view: asks the user to rate the app or send feedback once the app
 * has started a few times, and hides for good once answered.
 */
public class IrrLayout extends LinearLayout {

    private q listener;

    public IrrLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);

        TextView prompt = new TextView(context);
        prompt.setText("Enjoying this app? Please rate it or send us your feedback.");
        addView(prompt);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(HORIZONTAL);
        buttons.addView(createButton(context, "Rate", true));
        buttons.addView(createButton(context, "Feedback", false));
        addView(buttons);

        setVisibility(DefaultRuleEngine.shouldShow(context) ? VISIBLE : GONE);
    }

    public void setOnUserActionListener(q listener) {
        this.listener = listener;
    }

    private Button createButton(Context context, String text, final boolean rate) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                answer(rate);
            }
        });
        return button;
    }

    private void answer(boolean rate) {
        Context context = getContext();
        DefaultRuleEngine.setAnswered(context);
        setVisibility(GONE);
        if (listener != null) {
            if (rate) {
                listener.a(context);
            } else {
                listener.b(context);
            }
        }
    }
}
