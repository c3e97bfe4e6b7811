/*
 * Lets the user pick camera distortion settings from a server list. initData asks the view model
 * to fetch, and createObserver wires the results: each delivered list becomes a fresh CfgAdapter,
 * and each failure message becomes a toast. Tapping a row turns that config into JSON, hands it to
 * the engine and closes the screen. BaseActivity runs initData before createObserver, but LiveData
 * keeps the latest value and delivers it once the activity is started, so an early reply is not
 * lost.
 */
package com.dorlavex.readCare.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.everobo.robot.sdk.phone.core.Task;
import com.everobo.robot.sdk.phone.core.utils.JsonTricks;
import com.everobo.robot.utils.Dooba2HandlerCfg;
import com.dorlavex.readCare.R;
import com.dorlavex.readCare.base.activity.BaseActivity;
import com.dorlavex.readCare.base.viewmodel.SelectDistortionViewModel;
import com.dorlavex.readCare.databinding.ActivitySelectDistortionBinding;
import com.dorlavex.readCare.utils.ToastUtils;

import java.util.List;

/**
 * Lists the distortion configs by phone model; the picked one is stored as the engine's distortion
 * params.
 */
public class SelectDistortionActivity extends BaseActivity<ActivitySelectDistortionBinding, SelectDistortionViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_select_distortion;
    }

    @Override
    public void initView() {
        mDatabinding.titleText.setText("选择畸变参数");
        // A vertical list with one row per config.
        mDatabinding.selectDistortionRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        mViewModel.identifyParam();
    }

    @Override
    public void initClick() {
        mDatabinding.titleBack.setOnClickListener(v -> finish());
    }

    @Override
    public void createObserver() {
        // Each new list replaces the whole adapter rather than updating the old one.
        mViewModel.getIdentifyParam().observe(this, cfgs ->
                mDatabinding.selectDistortionRecyclerView.setAdapter(new CfgAdapter(cfgs)));
        mViewModel.getRequestFailed().observe(this, ToastUtils::show);
    }

    private class CfgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<Dooba2HandlerCfg> cfgs;

        CfgAdapter(List<Dooba2HandlerCfg> cfgs) {
            this.cfgs = cfgs;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The platform's single-TextView row layout is used, which is why onBindViewHolder can
            // cast itemView straight to TextView.
            View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
            // An anonymous holder is enough because rows are bound through itemView alone.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Dooba2HandlerCfg cfg = cfgs.get(position);
            ((TextView) holder.itemView).setText(cfg.model);
            holder.itemView.setOnClickListener(v -> {
                // The engine receives the whole config as one JSON string. finish then returns to
                // the previous screen without passing a result back.
                Task.engine().setDistortionParams(JsonTricks.getSimpleString(cfg));
                finish();
            });
        }

        @Override
        public int getItemCount() {
            return cfgs.size();
        }
    }
}
