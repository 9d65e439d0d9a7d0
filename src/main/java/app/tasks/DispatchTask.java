/*
 * Packs many unrelated deferred actions into one Runnable. run() switches on kind and casts target
 * and payload to the types that branch expects, so a mismatched pair fails with
 * ClassCastException. Branches cover ad loading and view insertion, measurement setup, script
 * evaluation, event and result delivery, a batched task loop and swipe settling. Others cover
 * toolbar overflow menus, work scheduling and sequential executor hand-off. Two constructors take
 * the same fields in different orders, and the SwipeDismissBehavior one always sets kind 12.
 */
package app.tasks;

import adsclient.AdRequestInfo;
import adsclient.AdRequestMapper;
import adsclient.AdViewManager;
import adsclient.ExecutorHolder;
import adsclient.FlagStore;

import adsinternal.AdFlags;
import adsinternal.BinderProxy;
import adsinternal.CrashReporter;
import adsinternal.Flag;
import adsinternal.MeasurementCallback;
import adsinternal.MeasurementManager;
import adsinternal.MeasurementManagerProxy;
import adsinternal.ParcelHelper;

import adsutil.ClientUtil;
import adsutil.RemoteLoadException;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import callbacks.ValueReceiver;

import com.google.android.material.behavior.SwipeDismissBehavior;

import config.AdConfig;

import concurrency.BoundedDispatcher;

import constraints.ConstraintWatcher;

import coroutinectx.EmptyContext;

import dispatch.Dispatcher;

import app.dragging.DragHelper;

import executor.SequentialExecutor;

import app.fonts.FontCallback;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import jobs.CoroutineSupport;
import jobs.EventSink;
import app.jobs.CancellableJob;
import jobs.JobEvent;

import measurement.MeasurementClient;

import menu.MenuModel;
import menu.MenuPopup;

import menuhost.MenuItemProvider;

import menuwidget.MenuBarPresenter;
import menuwidget.OverflowPopup;
import menuwidget.ToolbarMenuCallback;

import model.WorkItem;

import monitor.ConstraintScheduler;

import platform.ContextChecks;

import remoteload.LoadPolicy;

import results.ResultSource;

import scheduling.DelayedTracker;

import signals.Signal;

import viewsupport.ViewSupport;

import web.AdWebView;
import web.JsSupport;
import web.ReferenceHolder;
import web.TaskSource;

import work.AdTimestampStore;
import work.WorkLog;

import wrapping.ValueWrapper;
import wrapping.Wrapped;

public final class DispatchTask implements Runnable {

    /**
     * Values 0 to 15 have their own branch; any other value runs payload as a Runnable, then
     * advances the SequentialExecutor in target.
     */
    public final  int kind;
     /**
      * Not final because the kind 11 loop overwrites it with each next task, so a re-dispatched
      * run resumes from that task.
      */
     public  Object target;
     public final Object payload;

    public DispatchTask( int kind,Object target,  Object payload) {

        this.kind = kind;
        this.target = target;

        this.payload = payload;
    }



    /**
     * Runs payload as script in the AdWebView target. evaluateJavascript support is probed once
     * per process and cached in a static guarded by the JsSupport class lock, so only one thread
     * probes. If the probe throws IllegalStateException the script goes through a URL instead:
     * 'f()' becomes loadUrl('javascript:f()').
     */
    private void evaluateScript() {


        String str = (String) payload;
        WebView webView = (AdWebView) target;
        boolean supported;
        synchronized (JsSupport.class) {
            // Probe once whether evaluateJavascript can be used.
            if (JsSupport.evaluateSupported == null) {
                try {
                    webView.evaluateJavascript("(function(){})()", null);
                    JsSupport.evaluateSupported = Boolean.TRUE;
                } catch (IllegalStateException unused) {
                    JsSupport.evaluateSupported = Boolean.FALSE;
                }
            }
            supported = JsSupport.evaluateSupported;
        }


        if (supported) {
            webView.evaluateJavascript(str, null);
        } else {
            webView.loadUrl("javascript:".concat(str));
        }
    }
    /**
     * Returns early when the measurementDisabled flag is set. Otherwise it builds a bundle from
     * the enabled flag, and when storage is denied it sets both ad_storage and analytics_storage
     * to denied.
     */
    private  void initMeasurement() {

        Context context = (Context) target;

        String str = (String) payload;
        AdFlags.init(context);
        Flag skipFlag = AdFlags.measurementDisabled;
        FlagStore flagStore = FlagStore.instance;

        if (((Boolean) flagStore.reader.get(skipFlag)).booleanValue()) {
            return;
        }
        Bundle bundle = new Bundle();
        Flag enabledFlag = AdFlags.measurementEnabled;
        bundle.putBoolean("measurementEnabled", ((Boolean) flagStore.reader.get(enabledFlag)).booleanValue());
        Flag storageFlag = AdFlags.storageDenied;
        if (((Boolean) flagStore.reader.get(storageFlag)).booleanValue()) {
            bundle.putString("ad_storage", "denied");
            bundle.putString("analytics_storage", "denied");
        }

        ContextChecks.check(context);

        // Double-checked creation: only the first caller's string and bundle reach the
        // constructor; later calls reuse that client and discard their own bundle.
        if (MeasurementClient.instance == null) {
            synchronized (MeasurementClient.class) {
                if (MeasurementClient.instance == null) {
                    MeasurementClient.instance = new MeasurementClient(context, str, bundle);
                }
            }
        }
        MeasurementClient client = MeasurementClient.instance;

        AdConfig config = client.config;
        try {
            // A load failure, a NullPointerException or a failed transaction is only logged. The
            // client then stays created but without the remote hookup.
            MeasurementManager manager = (MeasurementManager) ClientUtil.loadRemote(context,
                    "com.google.android.gms.ads.measurement.DynamiteMeasurementManager", new LoadPolicy());
            ValueWrapper wrappedContext = new ValueWrapper(context);
            MeasurementCallback callback = new MeasurementCallback(config);
            BinderProxy proxy = (MeasurementManagerProxy) manager;
            // Hand the wrapped context and callback to the remote manager.
            Parcel parcel = proxy.obtainData();
            ParcelHelper.writeBinder(parcel, wrappedContext);
            ParcelHelper.writeBinder(parcel, callback);
            proxy.transact(parcel, 2);
        } catch (RemoteLoadException | NullPointerException | RemoteException e4) {
            ClientUtil.logError(e4);
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:


                // Kind 0: the request info is converted to a parcel using the loader's context. A
                // RemoteException from loadAd is only logged as a warning, so the caller sees no
                // failure.
                AdRequestInfo adRequestParcel = (AdRequestInfo) payload;


                AdLoaderClient adLoader = (AdLoaderClient) target;




                try {


                    adLoader.loader.loadAd(AdRequestMapper.toParcel(adLoader.context, adRequestParcel));

                } catch ( RemoteException e4) {
                    ClientUtil.logWarning("Failed to load ad.", e4);
                }

                return;


            case 1:


                BaseAdView bannerAdView = (BaseAdView) target;




                // Kind 1: only IllegalStateException is caught and reported under the
                // BaseAdView.loadAd label; other exceptions escape run().
                AdRequest adRequest = (AdRequest) payload;

                try {
                    bannerAdView.adManager.loadAd(adRequest.requestData);

                } catch (IllegalStateException e5) {
                    CrashReporter.from(bannerAdView.getContext()).report(e5, "BaseAdView.loadAd");
                }
                return;

            case 2:


                AdConfig adConfig = (AdConfig) target;
                // Kind 2: when the AdConfig's ref is null, the Typeface in payload is dropped.
                FontCallback adObject = (FontCallback) adConfig.ref;
                if (adObject!=null){
                    Typeface t2 = (Typeface) payload;
                    adObject.onTypeface(t2);
                }


                return;

            case 3:


                ValueReceiver sectionListAdapter = (ValueReceiver) target;



                sectionListAdapter.receive(this.payload);
                return;
            case 4:


                Object container = this.payload;
                // Kind 4: a null manager throws NullPointerException before anything is added; the
                // payload is a wrapped View, unwrapped and appended to the manager's container.
                AdViewManager adManagerRef = (AdViewManager) target;
                 adManagerRef.getClass();

                 View adView = (View) ValueWrapper.unwrap((Wrapped) container);
                 adManagerRef.container.addView(adView);

                return;
            case 5:


                // Kinds 5 and 6 both feed an EventSink with roles swapped: here payload is the
                // sink and target the JobEvent, while kind 6 takes the sink from target.
                EventSink eventSink = (EventSink) payload;
                eventSink.accept((JobEvent) target);

                return;
            case 6:

                EventSink signalSink = (EventSink) target;
                signalSink.accept((Signal) payload);

                return;

            case 7:

                initMeasurement();

                return;
            case 8:


                ResultSource abandonedCartSessionManager = (ResultSource) target;
                String encouragedCart = (String) payload;
                abandonedCartSessionManager.complete(encouragedCart);



                return;
            case 9:


                // Kind 9: a null reference throws here before anything is enqueued; otherwise it
                // is wrapped together with a freshly created ResultSource and passed to the
                // TaskSource.
                AtomicReference reference = ((ReferenceHolder) target).reference;
                Objects.requireNonNull(reference);
                AdConfig holder = new AdConfig(20, reference);
                ResultSource pending = new ResultSource();


                ((TaskSource) payload).enqueue(holder, pending);


                return;


            case 10:



                evaluateScript();

                return;


            case 11:
                // Kind 11 runs target, then keeps pulling tasks from the BoundedDispatcher in
                // payload. A task's Throwable goes to CoroutineSupport.handleException, so one
                // failure does not stop the batch. After the 16th task, the 17th is already in
                // target when taskCount reaches 16. Re-dispatching this object therefore starts
                // with that task. A null from nextTask() ends run() early.
                int taskCount = 0;
                BoundedDispatcher owner;
                do {
                    try {
                        ((Runnable)this.target).run();
                    } catch (Throwable error) {
                        CoroutineSupport.handleException(EmptyContext.INSTANCE, error);
                    }

                    owner = (BoundedDispatcher) payload;
                    Runnable next = owner.nextTask();
                    if (next == null) {
                        return;
                    }

                    target = next;
                } while (++taskCount < 16);

                // After 16 tasks, hand the worker back to the dispatcher so others get a turn.
                Dispatcher dispatcher1 = owner.dispatcher;
                dispatcher1.dispatch(owner, this);
                return;

            case 12:



                DragHelper helper = ((SwipeDismissBehavior) payload).a;
                // Reposts itself on each animation frame while continueSettling() reports more
                // movement. It stops once continueSettling() returns false or there is no helper.
                if (helper != null && helper.continueSettling()) {
                    Field reflected = ViewSupport.reflectedField;
                    View v = (View) target;
                    v.postOnAnimation(this);

                }

                return;

            case 13:
                MenuBarPresenter session = (MenuBarPresenter) payload;
                MenuModel popupWindow = session.menu;
                if (popupWindow != null) {
                    AdConfig callbackHolder = popupWindow.callback;
                    if (callbackHolder != null) {
                        ActionMenuView mActionMenuView = (ActionMenuView) callbackHolder.ref;
                        ToolbarMenuCallback menuCallback = mActionMenuView.u;
                        if (menuCallback != null) {

                            Toolbar toolbar = menuCallback.toolbar;
                            MenuBarPresenter actionView = toolbar.b.t;
                            MenuPopup overflow;
                            if (actionView == null || (overflow = actionView.overflowPopup) == null || !overflow.isShowing()) {

                                Iterator providers = ((CopyOnWriteArrayList) toolbar.H.c).iterator();

                                if (providers.hasNext()) {
                                    ((MenuItemProvider) providers.next()).getClass();
                                    throw null;
                                }
                            }
                        }
                    }
                }

                // Kind 13: the popup is shown at offset 0,0 only while the menu view has a window
                // token and the popup has an anchor. A popup that is already showing is just
                // recorded. Otherwise overflowPopup keeps its old value.
                View menuView = session.menuView;
                if (menuView != null && menuView.getWindowToken() != null) {
                    OverflowPopup popup = (OverflowPopup) target;
                    if (!popup.isShowing()) {
                        if (popup.anchorView != null) {
                            popup.show(0, 0, false, false);
                            session.overflowPopup = popup;
                        }
                    } else {
                        session.overflowPopup = popup;
                    }
                }

                // Cleared on every path that reaches here, whether or not the popup opened.
                session.pendingOpen = null;
                return;

            case 14:


                DelayedTracker e = (DelayedTracker) payload;
                // Kind 14 logs the WorkItem's id, then passes it to the DelayedTracker's
                // scheduler.
                WorkLog.get().debug(DelayedTracker.TAG, "Scheduling work " + ((WorkItem)target).id);
                e.scheduler.schedule((WorkItem)target);
                return;
            case 15:


                ConstraintScheduler t = (ConstraintScheduler) payload;

                // Kind 15: target is a work id. A missing spec or one without constraints is
                // ignored. Otherwise, under the scheduler's lock, the spec and its
                // constraint-watching job go into trackedSpecs and runningJobs under the same
                // keyFor key, with the scheduler as listener.
                WorkItem workSpec = t.workManager.database.getWorkSpec((String) target);


                    if (workSpec != null) {
                        if (workSpec.hasConstraints()) {
                            synchronized(t.lock) {
                                t.trackedSpecs.put(AdTimestampStore.keyFor(workSpec), workSpec);
                                ExecutorHolder executorHolder = (ExecutorHolder) t.executor;

                                Context workContext = t.context;
                                Dispatcher workTaskExecutor = (Dispatcher) executorHolder.dispatcher;
                                CancellableJob job = ConstraintWatcher.listen(workContext, workSpec, workTaskExecutor, t);
                                t.runningJobs.put(AdTimestampStore.keyFor(workSpec), job);

                            }
                        }

                    }
                return;
            default:
                // The finally block advances the executor under its lock even when payload throws;
                // the exception still propagates afterwards.
                try {
                    ((Runnable)payload).run();
                } finally {
                        SequentialExecutor loadedApkHandler = (SequentialExecutor) target;
                        synchronized(loadedApkHandler.lock) {
                            loadedApkHandler.scheduleNext();
                        }
                }
                return;


        }
    }

    // The boolean only tells this overload apart.
    public DispatchTask(Object payload, Object target, int kind, boolean unusedFlag) {
        // Takes payload before target, the reverse of the three-argument constructor; the stored
        // fields are the same.
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    public DispatchTask(SwipeDismissBehavior payload, View target, boolean unusedFlag) {
        // kind is fixed at 12, so this pair always takes the swipe-settle branch, which reposts
        // this same object each frame.
        this.kind = 12;
        this.payload = payload;
        this.target = target;
    }
}
