/*
 * Runs the app in Robolectric through its start-up path. It waits for the launcher's consent
 * dialog, clicks agree and advances the main looper by one second. It then builds MainActivity
 * from the intent the launcher started. Finally it prints the visible texts of the tab bar and app
 * bar and the titles of the rows laid out in the first scenic list. Nothing is asserted, so
 * results appear only as printed lines or thrown exceptions.
 */
package com.brarefen.travelaround;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.travelaround.ui.LauncherActivity;
import com.brarefen.travelaround.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as its host does: the launcher on a fresh install, the consent dialog accepted, the countdown
 * waited out; then prints what the main screen shows. Run with: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class AppStart {

    @Test
    public void start() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog dialog = null;
        // Polls up to 100 times at 100ms intervals, roughly ten seconds of real time. The looper
        // is idled on each pass because the dialog can appear only after work posted to the main
        // thread.
        for (int i = 0; i < 100 && dialog == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            dialog = ShadowDialog.getLatestDialog();
        }
        System.out.println("consent dialog shown: " + (dialog != null));
        dialog.findViewById(R.id.tv_agree).performClick();
        // This advances the paused main-looper clock by one second and runs the tasks that fall
        // due, letting the launcher start its next activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(launcher).getNextStartedActivity();
        System.out.println("launcher finished: " + launcher.isFinishing() + ", opens " + next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("tabs: " + texts(main.findViewById(R.id.tabbar)));
        System.out.println("kinds: " + texts(main.findViewById(R.id.appbar_layout)));
        // findViewById returns the first match in tree order, which is the list on the first page
        // in the pager.
        RecyclerView list = main.findViewById(R.id.viewpager).findViewById(R.id.rv_scenic);
        List<String> titles = new ArrayList<>();
        // Only rows currently laid out are children, so the titles are those that fit the
        // configured 360x640dp screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
        }
        System.out.println("first list: " + titles);
    }

    /**
     * Walks the tree depth first and collects the text of visible TextViews only. ViewGroups are
     * searched whatever their visibility, so a visible TextView inside a hidden group is still
     * included.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
