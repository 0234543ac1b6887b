/*
 * Static helpers that play the bounce, fade-in and fade-out animation resources on a view and can
 * report progress to a caller's AnimationListener. The three id-based helpers first find their
 * target among the descendants of the given view, while bounce animates the view that is passed
 * in. Each call loads a fresh Animation from resources, so concurrent animations share no state.
 */
package algo.animation;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.zaldevex.hako.R;

public class MAnimation {

    static private Context context;

    /**
     * Stores one context in a static field shared by every caller; the animation helpers take
     * their Activity as a parameter instead.
     */
    public static void setContext(Context context) {
        MAnimation.context = context;
    }

    public static void bounce(Activity activity, View view, Animation.AnimationListener animationListener) {
        Animation bounce = AnimationUtils.loadAnimation(activity, R.anim.bounce);
        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.1, 0.5);
        bounce.setInterpolator(interpolator);
        view.startAnimation(bounce);
        if (animationListener!=null){
            bounce.setAnimationListener(animationListener);
        }
        view.startAnimation(bounce);
    }

    public static void animationbounce(Activity activity, View view, int id, Animation.AnimationListener animationListener) {
        // findViewById returns null when no descendant has this id, and startAnimation then throws
        // NullPointerException.
        View img = view.findViewById(id);
        Animation bounce = AnimationUtils.loadAnimation(activity, R.anim.bounce);
        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.1, 0.5);
        bounce.setInterpolator(interpolator);
        if (animationListener!=null){
            bounce.setAnimationListener(animationListener);
        }
        img.startAnimation(bounce);
    }

    public static void animationFadeIn(Activity activity, View view, int id, Animation.AnimationListener animationListener) {
        View img = view.findViewById(id);
        Animation fadeIn = AnimationUtils.loadAnimation(activity, R.anim.fade_in);
        if (animationListener!=null){
            fadeIn.setAnimationListener(animationListener);
        }
        img.startAnimation(fadeIn);
    }

    public static void animationFadeOut(Activity activity, View view, int id, Animation.AnimationListener animationListener) {
        View img = view.findViewById(id);
        Animation fadeOut = AnimationUtils.loadAnimation(activity, R.anim.fade_out);
        if (animationListener!=null){
            fadeOut.setAnimationListener(animationListener);
        }
        img.startAnimation(fadeOut);
    }

}
