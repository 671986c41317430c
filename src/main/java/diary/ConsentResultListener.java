package diary;

import app.di.BooleanResultListener;

import com.allelin.valdaro.ui.diary.MainActivity;

/**
 * After the premium check on start: free users whose GDPR consent is still unknown are asked for it.
 */
public final class ConsentResultListener implements BooleanResultListener {
    public final MainActivity activity;

    public ConsentResultListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean premium) {
        // Premium users skip this entirely. For free users the request is made only while the
        // consent status is UNKNOWN.
        if (!premium && pa.a_2.c().b().s == pa.b_2.UNKNOWN) {
            activity.C(new qa.a_2());
        }
    }
}
