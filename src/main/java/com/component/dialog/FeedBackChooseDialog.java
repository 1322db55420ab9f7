/*
 * Full-width centered dialog listing the PlayedEntity items of the given UcenterListBo in a
 * vertical RecyclerView. Tapping a row records its mapId, redraws the list so only that row is
 * highlighted, and passes the item to the CallBackT without closing the dialog. Tapping rl_home
 * closes it. currentSelectMapId is the only state shared between the adapter's bind and click
 * code.
 */
package com.component.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.component.itface.CallBackT;
import com.component.model.PlayedEntity;
import com.component.model.UcenterListBo;
import com.core.recyclerview.adapter.SimpleAdapter;
import com.core.recyclerview.delegate.ViewHolder;
import com.galdalix.component.R;

import java.util.List;

public class FeedBackChooseDialog extends Dialog implements View.OnClickListener {
    private Activity activity;
    private RecyclerView dialogRecycler;
    private SimpleAdapter<PlayedEntity> simpleAdapter;
    private RelativeLayout rl_home;
    private UcenterListBo ucenterListBo;
    /**
     * Null until the first tap, so no row is highlighted at first.
     */
    private String currentSelectMapId;
    CallBackT<PlayedEntity> callBack;
    List<PlayedEntity> list;

    /**
     * ucenterListBo's list becomes the adapter data in initData, and the click handler reads rows
     * from it by position.
     */
    public FeedBackChooseDialog(@NonNull Context context, Activity activity, UcenterListBo ucenterListBo, CallBackT<PlayedEntity> callBack) {
        super(context);
        this.activity = activity;
        this.ucenterListBo = ucenterListBo;
        this.callBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feed_back_choose_dialog);
        dialogRecycler = (RecyclerView) findViewById(R.id.dialogRecycler);
        // Row clicks are set per item inside the adapter, not here.
        rl_home = (RelativeLayout) findViewById(R.id.rl_home);
        dialogRecycler.setOnClickListener(this);
        rl_home.setOnClickListener(this);
        initSizeView();
        initData();
    }

    private void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        dialogRecycler.setLayoutManager(linearLayoutManager);
        // The adapter reads ucenterListBo.list itself, so later changes to that list show after a
        // notify.
        simpleAdapter = new SimpleAdapter<PlayedEntity>(R.layout.ucenter_feedback_adapter, ucenterListBo.list) {
            @Override
            public void convert(ViewHolder viewHolder, final PlayedEntity item, final int dataPosition) {
                // Rows with a negative dataPosition are left unbound.
                if (dataPosition >= 0) {
                    TextView text = (TextView) viewHolder.getView(R.id.text);
                    // item.mapId must be non-null, since equals is called on it.
                    if (item.mapId.equals(currentSelectMapId)) {
                        text.setBackgroundColor(activity.getResources().getColor(R.color.color_f8f8f8));
                    } else {
                        text.setBackgroundColor(activity.getResources().getColor(R.color.white));
                    }
                    text.setText(item.mapName);
                    text.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            currentSelectMapId = item.mapId;
                            // Full redraw restores white on the previously chosen row. Example:
                            // pick A, then B: currentSelectMapId becomes B's id, B turns f8f8f8
                            // and A turns white.
                            notifyDataSetChanged();
                            if (callBack != null) {
                                // Reads the row by position from the same list the adapter was
                                // built on; the dialog stays open after a choice.
                                callBack.callBack(ucenterListBo.list.get(dataPosition));
                            }
                        }
                    });
                }
            }
        };
        dialogRecycler.setAdapter(simpleAdapter);
    }

    private void initSizeView() {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setGravity(Gravity.CENTER);
        window.getAttributes().windowAnimations = R.style.SlipDialogAnimation;
        // Overrides the MATCH_PARENT height set above, so the final window is full width, content
        // height, centered.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onClick(View view) {
        // Only rl_home is handled; the dialogRecycler click also arrives here and does nothing.
        if (view.getId() == R.id.rl_home) {
            dismiss();
        }
    }
}
