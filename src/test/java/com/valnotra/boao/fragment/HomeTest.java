/*
 * Tests the home fragment inside MainActivity. It covers the ticking clock, the AM/PM tip and
 * today's stored check-in times, and the location-permission request. A location fix becomes an
 * address through a reverse-geocode request to a MockWebServer on port 18090, and a check-in is
 * stored only once an address is known. Detaching the view must stop the clock executor and the
 * location listener; attaching it again must restore exactly one listener and the event-bus
 * registration. An address that arrives after destroy must not crash the app.
 */
package com.valnotra.boao.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.valnotra.boao.AppTest;
import com.valnotra.boao.MainActivity;
import com.valnotra.boao.R;
import com.valnotra.boao.entity.DaKaBean;
import com.valnotra.boao.util.LocalDataUtils;
import com.valnotra.boao.util.TimeUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

public class HomeTest extends AppTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * main and controller are set by open(), so tests can reach the host activity and later drive
     * its lifecycle.
     */
    private MainActivity main;

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    private ActivityController<MainActivity> controller;

    private HomeFragment open() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        idle(0);
        return (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
    }

    /**
     * Every assertion picks its expected half with this: in the morning the tip is 上班打卡 and the
     * time shows in timeAM and tvTimeDa1, otherwise it is 下班打卡 with timePM and tvTimeDa2.
     */
    private static boolean am() {
        return Calendar.getInstance().get(Calendar.AM_PM) == Calendar.AM;
    }

    @Test
    public void clockTicksAndTipsAndTodaysTimesShow() throws Exception {
        // Today's record is put before the screen opens, so the shown time can be compared with
        // what getDaKaBean returns for the same date key.
        LocalDataUtils.putDaKaBean(am());
        DaKaBean today = LocalDataUtils.getDaKaBean(TimeUtil.timeToFormatTime(new Date().getTime()));
        HomeFragment home = open();
        // The clock text stays empty until the first tick, so until waits for non-empty text and
        // returns it.
        String first = until(() -> home.tvTime.getText().length() > 0 ? home.tvTime.getText().toString() : null);
        assertTrue(first.matches("\\d\\d:\\d\\d:\\d\\d"));
        // Waiting over a second and then polling for different text proves the clock keeps
        // ticking, not that it was set only once.
        Thread.sleep(1100);
        until(() -> !first.equals(home.tvTime.getText().toString()));
        assertEquals(am() ? "上班打卡" : "下班打卡", home.tvTips.getText().toString());
        assertEquals(am() ? today.getTimeAM() : today.getTimePM(), (am() ? home.tvTimeDa1 : home.tvTimeDa2).getText().toString());
        // The half that is not the current one shows 未打卡.
        assertEquals("未打卡", (am() ? home.tvTimeDa2 : home.tvTimeDa1).getText().toString());
    }

    @Test
    public void locationGivesTheAddressAndCheckInStoresNow() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":\"1\",\"regeocode\":{\"formatted_address\":\"北京市东城区天安门\"}}"));
        server.start(18090);
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        HomeFragment home = open();
        home.llLinear.performClick();
        idle(0);
        // With no address known yet, the first check-in click stores nothing for today.
        assertNull(LocalDataUtils.getDaKaBean(TimeUtil.timeToFormatTime(new Date().getTime())));

        locations().simulateLocation(beijing());
        until(() -> home.tvAddress.getText().length() > 0);
        assertEquals("北京市东城区天安门", home.tvAddress.getText().toString());
        // The fix must reach the geocoder as "longitude,latitude" in that order, e.g.
        // 116.397428,39.90923, followed by a key parameter.
        assertTrue(server.takeRequest().getPath().startsWith("/v3/geocode/regeo?location=116.397428,39.90923&key="));

        home.llLinear.performClick();
        DaKaBean today = LocalDataUtils.getDaKaBean(TimeUtil.timeToFormatTime(new Date().getTime()));
        String stored = am() ? today.getTimeAM() : today.getTimePM();
        String shown = (am() ? home.tvTimeDa1 : home.tvTimeDa2).getText().toString();
        // The app reads the clock once to store and once to show: a second may tick in between.
        long apart = TimeUtil.date2Time(shown, "yyyy-MM-dd HH:mm:ss") - TimeUtil.date2Time(stored, "yyyy-MM-dd HH:mm:ss");
        assertTrue(stored + " / " + shown, apart == 0 || apart == 1000);
        // The success toast is not shown at click time; it appears only after another 1000 ms of
        // idling.
        assertNotEquals("打卡成功!", ShadowToast.getTextOfLatestToast());
        idle(1000);
        assertEquals("打卡成功!", ShadowToast.getTextOfLatestToast());
    }

    private ShadowLocationManager locations() {
        return shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE));
    }

    private Location beijing() {
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLongitude(116.397428);
        location.setLatitude(39.90923);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    @Test
    public void aRebuiltViewHasOneClockOneLocationListenerAndStillGetsEvents() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        HomeFragment home = open();
        home.image.performClick();
        // After the icon tap there must be exactly one listener.
        assertEquals(1, locations().getLocationUpdateListeners().size());
        ScheduledExecutorService clock = home.scheduler;
        // The scheduler is saved before detach, which destroys the fragment's view but keeps the
        // fragment. This lets the test see that the old clock was shut down and the listener
        // removed.
        main.getSupportFragmentManager().beginTransaction().detach(home).commitNow();
        assertTrue(clock.isShutdown());
        assertTrue(locations().getLocationUpdateListeners().isEmpty());
        main.getSupportFragmentManager().beginTransaction().attach(home).commitNow();
        // Attaching builds the view again. Exactly one listener means the old one was not left
        // behind to double up.
        assertEquals(1, locations().getLocationUpdateListeners().size());
        assertTrue(EventBus.getDefault().isRegistered(home));
    }

    @Test
    public void anAddressArrivingAfterTheScreenClosedIsDropped() throws Exception {
        // The answer is held back 300 ms so it arrives after the screen is destroyed. takeRequest
        // waits until the request reaches the server, then destroy runs, and the 1000 ms sleep
        // lets the late answer land.
        server.enqueue(new MockResponse().setBodyDelay(300, TimeUnit.MILLISECONDS)
                .setBody("{\"status\":\"1\",\"regeocode\":{\"formatted_address\":\"北京市东城区天安门\"}}"));
        server.start(18090);
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        open();
        AtomicReference<Throwable> crash = new AtomicReference<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // A crash on another thread reaches the default uncaught handler, so it is captured there.
        // The old handler is restored in finally so later tests are unaffected.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash.set(e));
        try {
            locations().simulateLocation(beijing());
            idle(0);
            server.takeRequest();
            controller.pause().stop().destroy();
            Thread.sleep(1000);
            idle(0);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        assertNull(crash.get());
    }

    @Test
    public void withoutPermissionTheLocationIconAsksForBoth() {
        HomeFragment home = open();
        home.image.performClick();
        assertEquals(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions));
    }
}
