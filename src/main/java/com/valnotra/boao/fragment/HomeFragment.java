/*
 * Clock-in screen. initView starts a one-second clock, picks the morning or evening tip, restores
 * today's stored punch times and, when both location permissions are held, starts network location
 * updates. Each fix becomes "longitude,latitude" and is sent to the reverse-geocoding address in
 * Constant; a reply with status "1" puts the formatted address into tvAddress on the UI thread.
 * Tapping the punch area records a punch only once that address is showing, and onDestroyView
 * stops the clock and the location updates.
 */
package com.valnotra.boao.fragment;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.valnotra.boao.R;
import com.valnotra.boao.base.BaseEventBean;
import com.valnotra.boao.base.BaseFragment;
import com.valnotra.boao.base.Constant;
import com.valnotra.boao.entity.AddressBean;
import com.valnotra.boao.entity.DaKaBean;
import com.valnotra.boao.util.LocalDataUtils;
import com.valnotra.boao.util.TimeUtil;
import com.valnotra.boao.util.ToastUtil;

import java.io.IOException;
import java.util.Date;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HomeFragment extends BaseFragment {
    private static final int LOCATION_CODE = 1;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvTips)
    TextView tvTips;
    @BindView(R.id.tvTimeDa1)
    TextView tvTimeDa1;
    @BindView(R.id.tvTimeDa2)
    TextView tvTimeDa2;
    @BindView(R.id.llLinear)
    LinearLayout llLinear;
    @BindView(R.id.image)
    ImageView image;
    private LocationManager locationManager;
    /**
     * Requested together when neither permission is held. The request goes through the host
     * activity, so its result is delivered there with LOCATION_CODE.
     */
    String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    ScheduledExecutorService scheduler;

    @Override
    protected int initContentView() {
        return R.layout.fragmen_home;
    }

    @Override
    protected void initView(View successView) {
        ButterKnife.bind(this, successView);
        // A single worker thread runs the tick, starting at once and then every second, and
        // updateTime posts the text change back to the UI thread.
        scheduler = Executors.newSingleThreadScheduledExecutor();
        scheduler.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                updateTime();

            }
        }, 0, 1, TimeUnit.SECONDS);


        // Chosen once here; it is not refreshed while the view stays open.
        tvTips.setText(TimeUtil.isAM() ? "上班打卡" : "下班打卡");


        // The lookup key is the current time in the format produced by timeToFormatTime. With no
        // stored record, both punch fields keep their layout text.
        DaKaBean daKaBean = LocalDataUtils.getDaKaBean(TimeUtil.timeToFormatTime(new Date().getTime()));
        if (daKaBean != null) {
            if (!TextUtils.isEmpty(daKaBean.getTimeAM())) {
                tvTimeDa1.setText(daKaBean.getTimeAM());
            }
            if (!TextUtils.isEmpty(daKaBean.getTimePM())) {
                tvTimeDa2.setText(daKaBean.getTimePM());
            }
        }
        // Starting here needs both permissions, while getLocation accepts either. With only coarse
        // location granted, nothing starts here, but tapping the image or the punch area does
        // start updates.
        if (ActivityCompat.checkSelfPermission(getContext(),Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                &&  ActivityCompat.checkSelfPermission(getContext(),Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            getLocation();
        }


    }

    private void getLocation() {
        locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);

        // The empty branch is the permitted path: holding either permission falls through to the
        // update request. Holding neither asks for both and returns, so updates start only on a
        // later call after the grant.
        if (ActivityCompat.checkSelfPermission(getContext(),Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(getContext(),Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
        }else {
            ActivityCompat.requestPermissions(getActivity(),
                    permissions,LOCATION_CODE);
            return;
        }


        // Network provider, with updates no more often than 3000 ms or 1 m of movement.
        // The same listener each time, so a new request replaces the earlier one.
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 3000, 1, locationListener);

    }

    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            Log.e("位置", "" + JSON.toJSONString(location));
            // Longitude comes first to fill the %s of urlRegeo. A fix at latitude 30.2, longitude
            // 120.5 sends "120.5,30.2".
            getAddress(longitude + "," + latitude);

        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // initView starts both again when the view is rebuilt.
        scheduler.shutdownNow();
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
    }


    @OnClick({R.id.image, R.id.llLinear})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.image:
                getLocation();
                break;
            case R.id.llLinear:
                getLocation();
                // tvAddress is filled only by a successful geocoding reply, so a punch needs an
                // earlier fix. The getLocation call above can't supply one for this tap, because
                // its results arrive asynchronously.
                if (!TextUtils.isEmpty(tvAddress.getText().toString())) {
                    //如果是上班把打卡时间设置到第一个控件，如果是下班将打卡时间设置到第二个控件
                    LocalDataUtils.putDaKaBean(TimeUtil.isAM());
                    if (TimeUtil.isAM()) {
                        tvTimeDa1.setText(TimeUtil.tiemToFormatTime(new Date().getTime()));
                    } else {
                        tvTimeDa2.setText(TimeUtil.tiemToFormatTime(new Date().getTime()));
                    }
                    // Created during the click on the main thread, so the toast shows there one
                    // second later.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.toastLongMessage("打卡成功!");
                        }
                    }, 1000);

                }
                break;
        }

    }

    private void updateTime() {
        // Runs on the scheduler thread, so the text change is posted to the UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tvTime.setText(TimeUtil.tiemToFormatTime(new Date().getTime(), "HH:mm:ss"));
            }
        });
    }


    @Override
    public boolean onEventBus(BaseEventBean action) {
        // Returning false never clears sticky events, so any delivered here stay for other
        // subscribers.
        return false;
    }


    private void getAddress(String location) {
        String url = String.format(Constant.urlRegeo, location);


        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body, and an empty body ends here without touching the
                // view.
                String data = response.body().string();
                Log.e("data", "" + data);
                if (TextUtils.isEmpty(data)) {
                    return;
                }
                AddressBean addressBean = JSON.parseObject(data, AddressBean.class);
                // Only status "1" updates the address; any other reply leaves the last address
                // shown.
                if ("1".equals(addressBean.getStatus())) {//查询成功
                    // Views are touched only on the UI thread, so the update is posted there
                    // through the view, which needs no activity once the screen has closed.
                    tvAddress.post(new Runnable() {
                        @Override
                        public void run() {
                            tvAddress.setText(addressBean.getRegeocode().getFormatted_address());
                        }
                    });

                }
            }
        });
    }

}
