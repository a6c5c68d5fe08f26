/*
 * Renders an InfoState as an icon, a title, a description and a row of buttons, and turns a tapped
 * button into a dispatcher action. Every constructor runs init, which inflates the layout and
 * looks up the child views once. setState fills them and rebuilds the buttons through
 * addActionButton; each button gets a ViewClickRouter built from this view and its action. Dagger
 * fills the dispatcher in onAttachedToWindow, so sending needs the view to have been attached.
 */
package com.raldarel.android.senukai.base.infostate;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ImageViewCompat;

import com.raldarel.android.senukai.base.view.DaggerUtils;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import ee.krauta.android.app.R;

import javax.inject.Inject;

/**
 * Shows an InfoState: icon, title, description and one button per action. A tapped button sends
 * its action through the screen's dispatcher, which is injected when the view is attached.
 */
public class InfoStateView extends LinearLayout {

    /**
     * Set by InfoStateView_MembersInjector on each attach; no shown code assigns it before that.
     */
    @Inject
    public Dispatcher dispatcher;

    public ImageView iconView;
    public TextView titleView;
    public TextView descriptionView;
    public LinearLayout actionsView;

    public InfoStateView(Context context) {
        super(context);
        init();
    }

    public InfoStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public InfoStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        // With attachToRoot true the layout's children become children of this view, so the
        // findViewById calls below can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.view_info_state, this, true);
        iconView = findViewById(R.id.info_state_icon);
        titleView = findViewById(R.id.info_state_title);
        descriptionView = findViewById(R.id.info_state_description);
        actionsView = findViewById(R.id.info_state_actions);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs on every attach and replaces the dispatcher with the one from the host activity's
        // component.
        DaggerUtils.getDaggerActivityFromContext(getContext()).getComponent().inject(this);
    }

    public void setState(InfoState state) {
        iconView.setImageResource(state.getIcon());
        // When the colour is 0, a null tint list clears any tint left by an earlier state, since
        // the same view may be reused.
        ImageViewCompat.setImageTintList(iconView, state.getColor() != 0
                ? ColorStateList.valueOf(ContextCompat.getColor(getContext(), state.getColor())) : null);
        titleView.setText(state.getTitle());
        descriptionView.setText(state.getDescription());
        // An empty description, as produced by a null context, hides the text instead of leaving
        // blank space.
        descriptionView.setVisibility(TextUtils.isEmpty(state.getDescription()) ? GONE : VISIBLE);

        // Clearing first stops buttons from piling up when setState is called again with a new
        // state.
        actionsView.removeAllViews();
        for (InfoAction action : state.getActions()) {
            addActionButton(this, action);
        }
        // An empty action list hides the row, so no gap is left under the description.
        actionsView.setVisibility(state.getActions().isEmpty() ? GONE : VISIBLE);
    }

    /**
     * Adds the button of one action.
     */
    public static void addActionButton(InfoStateView view, InfoAction action) {
        // The button is inflated against actionsView so it gets matching layout params, but it is
        // not attached; addView adds it at the end.
        Button button = (Button) LayoutInflater.from(view.getContext())
                .inflate(R.layout.li_info_state_action, view.actionsView, false);
        button.setText(action.getTitle());
        // A colour of 0 skips tinting and keeps the layout's own background.
        if (action.getBackgroundColor() != 0) {
            ViewCompat.setBackgroundTintList(button,
                    ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), action.getBackgroundColor())));
        }
        if (action.getTextColor() != 0) {
            button.setTextColor(ContextCompat.getColor(view.getContext(), action.getTextColor()));
        }
        button.setOnClickListener(new ViewClickRouter(view, action));
        view.actionsView.addView(button);
    }

    /**
     * Sends the tapped action, with its payload, through the dispatcher.
     */
    public static void onActionClick(InfoStateView view, InfoAction action, View clicked) {
        // The payload may be null. The dispatcher must already be injected, which only happens
        // once the view is attached.
        view.dispatcher.send(Action.create(action.getType(), action.getPayload()));
    }
}
