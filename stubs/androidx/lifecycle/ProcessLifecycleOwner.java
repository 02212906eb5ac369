// Stand-in for androidx.lifecycle's ProcessLifecycleOwner: lifecycle-process is served only as an
// AAR, and the real one is set up by a startup provider that Robolectric does not run. It follows the
// running Application's activities: ON_START and ON_RESUME when the started count goes from 0 to 1,
// ON_PAUSE and ON_STOP when it goes from 1 to 0.
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class ProcessLifecycleOwner implements LifecycleOwner {

	private static ProcessLifecycleOwner instance;

	private final Application application;
	private final ProcessLifecycle lifecycle = new ProcessLifecycle();
	// The screen whose code first asks for the owner is already started.
	private int started = 1;

	public static ProcessLifecycleOwner get() {
		Application current = ActivityThread.currentApplication();
		// A new owner is made whenever the running Application changes, unlike the library's
		// owner, which is one for the whole process.
		if (instance == null || instance.application != current) {
			instance = new ProcessLifecycleOwner(current);
		}
		return instance;
	}

	private ProcessLifecycleOwner(Application application) {
		this.application = application;
		application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
			@Override
			public void onActivityStarted(Activity activity) {
				if (started++ == 0) {
					lifecycle.dispatch(Lifecycle.Event.ON_START);
					lifecycle.dispatch(Lifecycle.Event.ON_RESUME);
				}
			}

			@Override
			public void onActivityStopped(Activity activity) {
				// Both events go out at once here. The library's owner counts resumed activities
				// for ON_PAUSE and sends ON_PAUSE and ON_STOP only after a short delay, so a quick
				// change of screens sends neither.
				if (--started == 0) {
					lifecycle.dispatch(Lifecycle.Event.ON_PAUSE);
					lifecycle.dispatch(Lifecycle.Event.ON_STOP);
				}
			}

			@Override
			public void onActivityCreated(Activity activity, Bundle bundle) {
			}

			@Override
			public void onActivityResumed(Activity activity) {
			}

			@Override
			public void onActivityPaused(Activity activity) {
			}

			@Override
			public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
			}

			@Override
			public void onActivityDestroyed(Activity activity) {
			}
		});
	}

	@Override
	public Lifecycle getLifecycle() {
		return lifecycle;
	}

	private class ProcessLifecycle extends Lifecycle {
		private State state = State.RESUMED;
		private final Map<LifecycleObserver, LifecycleEventObserver> observers = new LinkedHashMap<>();

		@Override
		public void addObserver(LifecycleObserver observer) {
			LifecycleEventObserver wrapped = Lifecycling.lifecycleEventObserver(observer);
			observers.put(observer, wrapped);
			// An observer added late is brought up to the current state, one event at a time.
			for (State reached = State.INITIALIZED; reached.compareTo(state) < 0; ) {
				Event event = Event.upFrom(reached);
				wrapped.onStateChanged(ProcessLifecycleOwner.this, event);
				reached = event.getTargetState();
			}
		}

		@Override
		public void removeObserver(LifecycleObserver observer) {
			observers.remove(observer);
		}

		@Override
		public State getCurrentState() {
			return state;
		}

		void dispatch(Event event) {
			state = event.getTargetState();
			for (LifecycleEventObserver observer : new ArrayList<>(observers.values())) {
				observer.onStateChanged(ProcessLifecycleOwner.this, event);
			}
		}
	}
}
