/*
 * Gathers several unrelated helpers behind four untyped Object fields whose meaning depends on
 * which constructor ran: a blocking service-bind fetch, SharedPreferences access, MediaStore
 * deletion with user consent, a depth-first dependency sort, an HTTP call dispatcher, action-mode
 * menu wrapping, a permission check, ViewPager2 page accessibility actions and an emoji codepoint
 * index. Each method casts the fields to the types its own constructor stores, so it works only on
 * an instance built by the matching constructor; otherwise the casts fail. The dispatcher methods
 * share their deques and a lazily built executor under the instance lock, and finishCall feeds
 * back into runReadyCalls.
 */
package app.media;

import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.content.ContentProviderOperation;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import emoji.EmojiMetadata;
import emoji.MetadataRepo;
import androidx.viewpager2.widget.ViewPager2;

import accessibility.PageCommand;
import actionmode.ActionModeCallback;
import actionmode.ActionModeImpl;
import app.adapter2.ObjectAdapter;
import binder.PackageInfoProvider;
import binder.ServiceLink;
import call.CallRunnable;
import call.HttpCall;
import androidx.collection.SimpleArrayMap;
import compat.Table;
import compat.ViewPropertyCompat;
import kt.Triplet;
import fragment.FragmentCache;
import app.device3.DeviceInfo;
import emoji.MetadataList;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.core.util.Pools;
import androidx.core.util.Preconditions;
import kotlin.jvm.functions.Function1;
import app.home.TabConfigurator;
import app.log.Logger2;
import app.log.Logger;
import androidx.appcompat.view.menu.MenuBuilder;
import menu.MenuItemWrapper;
import menu.MenuWrapper;
import menu.PageBackwardCommand;
import app.permission.MediaPermissionSupplier;
import ui.player.Task;
import androidx.appcompat.view.menu.MenuItemImpl;
import app.util.StringUtils;
import util.HttpUtil;
import util.thread.NamedThreadFactory;

import com.valvavan.player.privacy.hy.BrowserApp;
import com.valvavan.player.privacy.hy.space.AlbumListActivity;
import com.valvavan.player.privacy.hy.space.PrivateSpaceActivity;

import java.io.InterruptedIOException;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ActionModeWrapper {
   /**
    * Depends on the constructor: an Intent, SharedPreferences, a Uri list, the edge map, the
    * ready-call deque, a Context, the page-backward command or the codepoint char array.
    */
   public Object data;
   /**
    * Depends on the constructor: the PackageInfoProvider, the pending preferences editor, a
    * Function1 result callback, an ArrayList, the running-call deque, the action-mode helper list,
    * the permission-name cache or the emoji trie root.
    */
   public Object listener;
   public final Object context;
   /**
    * Depends on the constructor: the CountDownLatch, the preferences file name, the owning
    * activity, the wrapped ActionMode.Callback, a node pool, the page-forward command, the
    * metadata list, or the dispatcher's executor, which stays null until runReadyCalls builds it.
    */
   public Object handle;

   /**
    * The latch starts at 1, so fetchBlocking waits until it has been counted down once.
    */
   public ActionModeWrapper(BrowserApp app, Intent intent, PackageInfoProvider provider) {
      this.context = app;
      this.data = intent;
      this.listener = provider;
      this.handle = new CountDownLatch(1);
   }

   /**
    * Returns the provider's result from the bound service, or null on the main thread or on any
    * failure. Once the latch has reached zero, later calls on the same instance no longer wait.
    */
   public Object fetchBlocking() {
      PackageInfoProvider provider = (PackageInfoProvider) this.listener;
      // Blocking here would freeze the UI thread, so main-thread calls return null at once.
      if (Looper.getMainLooper() == Looper.myLooper()) {
         Logger2 logHandler = Logger.getInstance();
         ((Logger) logHandler).log(null, "can't run in ui thread", new Object[0]);
         return null;
      }
      CountDownLatch latch = (CountDownLatch) this.handle;
      ServiceLink link = null;
      failed: {
         try {
            ServiceLink bound = new ServiceLink(latch, provider);
            ((BrowserApp) this.context).bindService((Intent) this.data, bound, 1);
            link = bound;
            // The latch goes to the ServiceLink; this thread resumes only when its count reaches
            // zero.
            latch.await();
         } catch (Throwable e) {
            // A link that was bound (the wait was interrupted) is released in the failure path;
            // with link null there, releaseConnection does nothing.
            break failed;
         }
         Object result;
         try {
            // A throw here leaves link set, so the failure path below unbinds it.
            result = provider.fetch(link.service);
         } catch (Throwable e) {
            break failed;
         }
         // Unbinds on success as well, so every bind that succeeded here is released before the
         // method returns.
         this.releaseConnection(link);
         return result;
      }
      try {
         Logger2 logHandler = Logger.getInstance();
         ((Logger) logHandler).log(null, "blockFetchResult failed", new Object[0]);
      } finally {
         this.releaseConnection(link);
      }
      return null;
   }

   /**
    * Returns the stored value, or "" when no file was opened (null Context at construction) or the
    * value fails the StringUtils check; the lookup default is itself "".
    */
   public String readPref(String key) {
      SharedPreferences prefs = (SharedPreferences) this.data;
      if (prefs != null) {
         String value = prefs.getString(key, "");
         if (!StringUtils.isNullOrEmpty(value)) {
            return value;
         }
      }

      return "";
   }

   /**
    * Unbind errors are logged and not rethrown, so this cleanup does not disturb callers.
    */
   public void releaseConnection(ServiceLink link) {
      if (link != null) {
         try {
            ((BrowserApp) this.context).unbindService(link);
         } catch (Throwable e) {
            Logger2 logHandler = Logger.getInstance();
            ((Logger) logHandler).log(null, "Release connection failed", new Object[0]);
         }
      }
   }

   /**
    * Writes the staged removals with commit(), which writes synchronously, then reopens the file
    * by the name kept in handle.
    */
   public void flushPrefs() {
      System.currentTimeMillis();
      SharedPreferences.Editor editor = (SharedPreferences.Editor) this.listener;
      if (editor != null) {
         editor.commit();
      }

      // Reopens only if a file was opened at construction; with a null Context, data stays null.
      if (this.data != null) {
         Context appContext = (Context) this.context;
         if (appContext != null) {
            this.data = appContext.getSharedPreferences((String) this.handle, 0);
         }
      }
   }

   /**
    * Stages a removal in a lazily created editor. Nothing is written until flushPrefs commits.
    * Empty keys and the key "t" are ignored.
    */
   public void removePref(String key) {
      if (!StringUtils.isNullOrEmpty(key) && !key.equals("t")) {
         if (this.listener == null) {
            SharedPreferences prefs = (SharedPreferences) this.data;
            if (prefs != null) {
               this.listener = prefs.edit();
            }
         }

         SharedPreferences.Editor editor = (SharedPreferences.Editor) this.listener;
         if (editor != null) {
            editor.remove(key);
         }
      }
   }

   /**
    * On API 30+, shows the system delete confirmation for all uris through the launcher registered
    * in the constructor. If building or launching that request throws, or on older versions, it
    * deletes directly instead.
    */
   public void requestDelete(ArrayList<Uri> uris) {
      if (Build.VERSION.SDK_INT >= 30) {
         try {
            PendingIntent pendingIntent = MediaStore.createDeleteRequest(((AlbumListActivity) this.handle).getContentResolver(), uris);
            ActivityResultLauncher<IntentSenderRequest> launcher = (ActivityResultLauncher<IntentSenderRequest>) this.context;
            launcher.launch(new IntentSenderRequest.Builder(pendingIntent.getIntentSender()).build());
         } catch (Throwable e) {
            this.deleteMediaDirect(uris);
         }
         return;
      }
      this.deleteMediaDirect(uris);
   }

   /**
    * Reports through the Function1: TRUE after the batch, FALSE on failure. On API 29+ a
    * RecoverableSecurityException instead keeps the uris in data and asks the user for access,
    * with no callback yet.
    */
   public void deleteMediaDirect(ArrayList<Uri> uris) {
      boolean failed = false;
      try {
         try {
            // Clears uris kept by an earlier RecoverableSecurityException, so a finished or failed
            // attempt leaves nothing stale to retry.
            this.data = null;
            // Builds one delete operation per uri, all sent as a single batch to the "media"
            // authority.
            ArrayList<ContentProviderOperation> operations = new ArrayList<>(uris.size());
            for (Uri uri : uris) {
               operations.add(ContentProviderOperation.newDelete(uri).build());
            }

            ((AlbumListActivity) this.handle).getContentResolver().applyBatch("media", operations);
            Function1 callback = (Function1) this.listener;
            if (callback != null) {
               callback.invoke(Boolean.TRUE);
            }
         } catch (Exception e) {
            e.printStackTrace();
            if (Build.VERSION.SDK_INT >= 29 && e instanceof RecoverableSecurityException) {
               // Ask the user to grant access, then the deletion can be retried with the kept uris
               this.data = uris;
               ActivityResultLauncher<IntentSenderRequest> launcher = (ActivityResultLauncher<IntentSenderRequest>) this.context;
               PendingIntent actionIntent = ((RecoverableSecurityException) e).getUserAction().getActionIntent();
               launcher.launch(new IntentSenderRequest.Builder(actionIntent.getIntentSender()).build());
            } else {
               Function1 callback = (Function1) this.listener;
               if (callback != null) {
                  callback.invoke(Boolean.FALSE);
               }
            }
         }
      } catch (Throwable e) {
         failed = true;
      }

      if (failed) {
         Function1 callback = (Function1) this.listener;
         if (callback != null) {
            callback.invoke(Boolean.FALSE);
         }
      }
   }

   /**
    * Depth-first topological sort. A node is appended only after every node its edges reach, so
    * dependencies come before dependents. Example: with edges a→[b] and b→[c], starting from a
    * gives [c, b, a]. visiting holds the current path, and reaching a node already on it, as in
    * a→b→a, throws.
    */
   public void visitDependency(Object node, ArrayList<Object> sorted, HashSet<Object> visiting) {
      // Nodes already placed are skipped, so shared dependencies appear once; contains is a linear
      // scan.
      if (sorted.contains(node)) {
         return;
      }
      if (visiting.contains(node)) {
         throw new RuntimeException("This graph contains cyclic dependencies");
      }

      visiting.add(node);
      ArrayList edges = (ArrayList) ((SimpleArrayMap) this.data).getOrDefault(node, null);
      if (edges != null) {
         int size = edges.size();
         for (int i = 0; i < size; i++) {
            this.visitDependency(edges.get(i), sorted, visiting);
         }
      }

      // The node leaves the path before it is placed, so a later path can reach it without it
      // being taken for a cycle.
      visiting.remove(node);
      sorted.add(node);
   }

   /**
    * A call missing from the deque raises AssertionError, so each call must be finished exactly
    * once.
    */
   public void finishCall(ArrayDeque calls, Object call) {
      synchronized (this) {
         if (!calls.remove(call)) {
            throw new AssertionError("Call wasn't in-flight!");
         }
      }
      // Runs outside the lock; runReadyCalls takes the lock itself and then hands the calls to the
      // executor.
      this.runReadyCalls();
   }

   /**
    * Matches by identity with a linear scan. The list only grows here, so later events for the
    * same mode reuse one helper.
    */
   public ActionModeImpl findOrCreateActionHelper(ActionModeCallback mode) {
      ArrayList helpers = (ArrayList) this.listener;
      int size = helpers.size();

      for (int i = 0; i < size; i++) {
         ActionModeImpl helper = (ActionModeImpl) helpers.get(i);
         if (helper != null && helper.wrappedMode == mode) {
            return helper;
         }
      }

      ActionModeImpl helper = new ActionModeImpl((Context) this.data, mode);
      helpers.add(helper);
      return helper;
   }

   /**
    * 0 is PERMISSION_GRANTED. Any throw, including a failed cast or lookup, counts as not granted.
    */
   public boolean hasPermission() {
      try {
         return ((PrivateSpaceActivity) this.handle).checkSelfPermission((String) ((FragmentCache) this.listener).getValue()) == 0;
      } catch (Throwable e) {
         return false;
      }
   }

   /**
    * Item wrappers are made fresh on each click, while createActionMode caches its menus.
    */
   public boolean onMenuItemClicked(ActionModeCallback mode, MenuItem item) {
      ActionModeImpl helper = this.findOrCreateActionHelper(mode);
      MenuItemWrapper itemWrapper = new MenuItemWrapper((Context) this.data, (MenuItemImpl) item);
      return ((ActionMode.Callback) this.handle).onActionItemClicked(helper, itemWrapper);
   }

   /**
    * Caches one MenuWrapper per MenuBuilder in the context map, so the callback gets the same Menu
    * object for a given builder.
    */
   public boolean createActionMode(ActionModeCallback mode, MenuBuilder menuBuilder) {
      ActionModeImpl helper = this.findOrCreateActionHelper(mode);
      SimpleArrayMap menus = (SimpleArrayMap) this.context;
      Menu menu = (Menu) menus.getOrDefault(menuBuilder, null);
      if (menu == null) {
         menu = new MenuWrapper((Context) this.data, menuBuilder);
         menus.put(menuBuilder, menu);
      }

      return ((ActionMode.Callback) this.handle).onCreateActionMode(helper, menu);
   }

   /**
    * Moves calls from the ready deque (data) to the running deque (listener) under the lock, then
    * submits them outside it. At most 64 calls run in total and at most 5 per callsPerHost
    * counter. A call over its host limit stays queued in order, while later calls are still
    * checked.
    */
   public void runReadyCalls() {
      ArrayList executableCalls = new ArrayList<>();
      synchronized (this) {
         Iterator iterator = ((ArrayDeque) this.data).iterator();
         while (iterator.hasNext()) {
            CallRunnable call = (CallRunnable) iterator.next();
            // Checked before each candidate: with 63 running, one call is promoted and the next
            // pass stops.
            if (((ArrayDeque) this.listener).size() >= 64) {
               break;
            }

            if (call.callsPerHost.get() < 5) {
               // Removal, counting and marking as running happen in one locked step, so finishCall
               // sees consistent counts.
               iterator.remove();
               call.callsPerHost.incrementAndGet();
               executableCalls.add(call);
               ((ArrayDeque) this.listener).add(call);
            }
         }

         synchronized (this) {
            ((ArrayDeque) this.listener).size();
            ((ArrayDeque) this.context).size();
         }
      }

      int size = executableCalls.size();
      int i = 0;
      while (i < size) {
         CallRunnable call = (CallRunnable) executableCalls.get(i);
         ThreadPoolExecutor executor;
         synchronized (this) {
            // Built on first use: no core threads, an unbounded maximum, and idle threads that end
            // after 60 s. The SynchronousQueue hands each call straight to a thread, creating one
            // when none is idle.
            if (this.handle == null) {
               TimeUnit unit = TimeUnit.SECONDS;
               SynchronousQueue<Runnable> queue = new SynchronousQueue<>();
               this.handle = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, unit, queue, new NamedThreadFactory(HttpUtil.clientName + " Dispatcher", false));
            }
            executor = (ThreadPoolExecutor) this.handle;
         }

         HttpCall httpCall = call.call;
         // Set only on RejectedExecutionException, which fails the call with an
         // InterruptedIOException. The outer handler then undoes the promotion and moves on
         // instead of rethrowing.
         boolean rejected = false;
         try {
            try {
               executor.execute(call);
               i++;
            } catch (RejectedExecutionException e) {
               InterruptedIOException ioException = new InterruptedIOException("executor rejected");
               ioException.initCause(e);
               httpCall.fail(ioException);
               rejected = true;
               throw null;
            }
         } catch (Throwable e) {
            ActionModeWrapper dispatcher = httpCall.client.dispatcher;
            // Undoes the per-host count taken when the call was promoted.
            call.callsPerHost.decrementAndGet();
            // finishCall runs runReadyCalls again, so other ready calls may start before the
            // throwable propagates. A rejected call ends here and the next promoted call runs.
            dispatcher.finishCall((ArrayDeque) dispatcher.listener, call);
            // Any throwable other than a rejection is rethrown after the cleanup above.
            if (!rejected) {
               throw e;
            }
            i++;
         }
      }
   }

   /**
    * Calls back TRUE at once when granted. Otherwise it shows a dialog from three resource ids and
    * hands this wrapper and the callback to a Task, which decides the later result.
    */
   public void ensurePermission(Context context, Function1 callback) {
      if (this.hasPermission()) {
         callback.invoke(Boolean.TRUE);
         return;
      }
      Task task = new Task(this, 2, callback);
      DeviceInfo.showDialog(context, new Triplet(2131755253, 2131755252, 2131755251), task);
   }

   /**
    * The private space's name for ensurePermission.
    */
   public void request(Context context, Function1 callback) {
      this.ensurePermission(context, callback);
   }

   /**
    * Every page action is removed first, so stale ones never remain. Forward is then offered only
    * below the last page, and backward only above the first. Example, horizontal LTR with 3 pages:
    * page 0 gets only page-right, page 1 gets both, page 2 gets only page-left. Nothing is added
    * with no adapter, no items or user input disabled.
    */
   public void setupAccessibility() {
      ViewPager2 viewPager = (ViewPager2) this.context;
      int backwardAction = android.R.id.accessibilityActionPageLeft;
      ViewPropertyCompat.removeAction(viewPager, android.R.id.accessibilityActionPageLeft);
      boolean rtl = false;
      ViewPropertyCompat.notifyAccessibilityChanged(viewPager, 0);
      ViewPropertyCompat.removeAction(viewPager, android.R.id.accessibilityActionPageRight);
      ViewPropertyCompat.notifyAccessibilityChanged(viewPager, 0);
      ViewPropertyCompat.removeAction(viewPager, android.R.id.accessibilityActionPageUp);
      ViewPropertyCompat.notifyAccessibilityChanged(viewPager, 0);
      ViewPropertyCompat.removeAction(viewPager, android.R.id.accessibilityActionPageDown);
      ViewPropertyCompat.notifyAccessibilityChanged(viewPager, 0);
      if (viewPager.getAdapter() != null) {
         int itemCount = viewPager.getAdapter().getItemCount();
         if (itemCount != 0 && viewPager.isUserInputEnabled()) {
            int orientation = viewPager.getOrientation();
            PageBackwardCommand backwardCommand = (PageBackwardCommand) this.data;
            ObjectAdapter forwardCommand = (ObjectAdapter) this.handle;
            if (orientation == 0) {
               // Layout direction 1 is RTL, where moving forward pages left, so left and right
               // swap.
               if (viewPager.getLayoutDirection() == 1) {
                  rtl = true;
               }

               int forwardAction = rtl ? android.R.id.accessibilityActionPageLeft
                       : android.R.id.accessibilityActionPageRight;
               if (rtl) {
                  backwardAction = android.R.id.accessibilityActionPageRight;
               }

               if (viewPager.getCurrentItem() < itemCount - 1) {
                  ViewPropertyCompat.replaceAction(viewPager, new PageCommand(forwardAction), forwardCommand);
               }

               if (viewPager.getCurrentItem() > 0) {
                  ViewPropertyCompat.replaceAction(viewPager, new PageCommand(backwardAction), backwardCommand);
                  return;
               }
            } else {
               // Vertical pagers use page-down for forward and page-up for backward, whatever the
               // layout direction.
               if (viewPager.getCurrentItem() < itemCount - 1) {
                  ViewPropertyCompat.replaceAction(viewPager, new PageCommand(android.R.id.accessibilityActionPageDown), forwardCommand);
               }

               if (viewPager.getCurrentItem() > 0) {
                  ViewPropertyCompat.replaceAction(viewPager, new PageCommand(android.R.id.accessibilityActionPageUp), backwardCommand);
               }
            }
         }
      }
   }

   // Builds the emoji codepoint index from the font's metadata list
   public ActionModeWrapper(Typeface typeface, MetadataList metadataList) {
      this.context = typeface;
      this.handle = metadataList;
      this.listener = new MetadataRepo.Node(1024);
      // A field offset of 0 means the field is absent and the length is 0. Otherwise the int
      // stored at the field is a relative offset to the vector, whose first int is its element
      // count.
      int listOffset = metadataList.offset(6);
      int listLength;
      if (listOffset != 0) {
         int vectorPosition = listOffset + metadataList.position;
         int vectorStart = ((ByteBuffer) metadataList.buffer).getInt(vectorPosition) + vectorPosition;
         listLength = ((ByteBuffer) metadataList.buffer).getInt(vectorStart);
      } else {
         listLength = 0;
      }

      // Two chars per entry fit any codepoint, since Character.toChars writes a surrogate pair for
      // supplementary codepoints. Example: 3 entries give 6 chars, and entry 1 starts at index 2.
      this.data = new char[listLength * 2];
      int countOffset = metadataList.offset(6);
      int count;
      if (countOffset != 0) {
         int vectorPosition = countOffset + metadataList.position;
         int vectorStart = ((ByteBuffer) metadataList.buffer).getInt(vectorPosition) + vectorPosition;
         count = ((ByteBuffer) metadataList.buffer).getInt(vectorStart);
      } else {
         count = 0;
      }

      // Each entry's codepoint goes into data, and the entry is inserted into the trie root with 0
      // and codepointCount - 1.
      for (int index = 0; index < count; index++) {
         EmojiMetadata metadata = new EmojiMetadata(this, index);
         Table idItem = metadata.getMetadataItem();
         int idOffset = idItem.offset(4);
         int codepoint = idOffset != 0 ? ((ByteBuffer) idItem.buffer).getInt(idOffset + idItem.position) : 0;
         Character.toChars(codepoint, (char[]) this.data, index * 2);
         Table lengthItem = metadata.getMetadataItem();
         int lengthOffset = lengthItem.offset(16);
         int codepointsLength;
         if (lengthOffset != 0) {
            int vectorPosition = lengthOffset + lengthItem.position;
            int vectorStart = ((ByteBuffer) lengthItem.buffer).getInt(vectorPosition) + vectorPosition;
            codepointsLength = ((ByteBuffer) lengthItem.buffer).getInt(vectorStart);
         } else {
            codepointsLength = 0;
         }

         // A missing or empty codepoint vector throws IllegalArgumentException and stops the whole
         // index build.
         Preconditions.checkArgument(codepointsLength > 0, "invalid metadata codepoint length");
         // Reads the same vector length again, so codepointCount equals codepointsLength and is at
         // least 1 here.
         Table endItem = metadata.getMetadataItem();
         int endOffset = endItem.offset(16);
         int codepointCount;
         if (endOffset != 0) {
            int vectorPosition = endOffset + endItem.position;
            int vectorStart = ((ByteBuffer) endItem.buffer).getInt(vectorPosition) + vectorPosition;
            codepointCount = ((ByteBuffer) endItem.buffer).getInt(vectorStart);
         } else {
            codepointCount = 0;
         }

         ((MetadataRepo.Node) this.listener).put(metadata, 0, codepointCount - 1);
      }
   }

   /**
    * Starts with an empty helper list and an empty menu cache for the wrapped callback.
    */
   public ActionModeWrapper(Context context, ActionMode.Callback callback) {
      this.data = context;
      this.handle = callback;
      this.listener = new ArrayList<>();
      this.context = new SimpleArrayMap();
   }

   /**
    * Mode 0 is Context.MODE_PRIVATE. With a null Context no file is opened, so reads return "" and
    * removals are dropped.
    */
   public ActionModeWrapper(Context context, String name) {
      this.data = null;
      this.listener = null;
      this.handle = name;
      this.context = context;
      if (context != null) {
         this.data = context.getSharedPreferences(name, 0);
      }
   }

   /**
    * Registers the intent-sender launcher used by both deletion paths; registerForActivityResult
    * must run before the activity is started.
    */
   public ActionModeWrapper(AlbumListActivity activity) {
      this.handle = activity;
      this.context = activity.registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new TabConfigurator(6, this));
   }

   /**
    * Both page commands keep a reference back to this wrapper; setupAccessibility installs them on
    * the pager.
    */
   public ActionModeWrapper(ViewPager2 viewPager) {
      this.context = viewPager;
      this.handle = new ObjectAdapter(this);
      this.data = new PageBackwardCommand(this);
   }

   /**
    * Mode 9 prepares visitDependency's edge map. Any value other than 7 or 9 prepares the deques
    * used by runReadyCalls and finishCall, with handle left null until an executor is needed.
    */
   public ActionModeWrapper(int mode) {
      switch (mode) {
         case 7:
            this.handle = new ArrayMap();
            this.data = new SparseArray<>();
            this.listener = new LongSparseArray();
            this.context = new ArrayMap();
            return;
         case 9:
            // Dependency graph: node pool, edges, sort result and visiting set
            this.handle = new Pools.SimplePool(10);
            this.data = new SimpleArrayMap();
            this.listener = new ArrayList<>();
            this.context = new HashSet<>();
            return;
         default:
            // Ready, running async and running sync call queues
            this.data = new ArrayDeque<>();
            this.listener = new ArrayDeque<>();
            this.context = new ArrayDeque<>();
            return;
      }
   }

   /**
    * Registers a single-permission request launcher; variant goes unchanged to the supplier that
    * gives the permission name.
    */
   public ActionModeWrapper(PrivateSpaceActivity activity, boolean variant) {
      this.handle = activity;
      this.listener = new FragmentCache(new MediaPermissionSupplier(0, variant));
      this.context = activity.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new TabConfigurator(5, this));
   }
}
