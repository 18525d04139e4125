/*
 * Runs as a coroutine body that deletes each file in the activity's selectedFiles. create and
 * invoke build a fresh copy bound to a new continuation and run it at once.
 */
package app.listeners;

import com.evrinix.csdolycamfugufd.AlbumActivity;

import java.io.File;
import java.util.Iterator;

public final class SelectedFilesDeleter extends app.coroutines.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  public final AlbumActivity activity;

  public SelectedFilesDeleter(AlbumActivity albumActivity, kotlin.coroutines.Continuation continuation) {
    super(continuation);
    this.activity = albumActivity;
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
    return new SelectedFilesDeleter(this.activity, continuation);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((SelectedFilesDeleter) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // Each file is tried once and delete's result is ignored: a file that cannot be removed stays
    // where it is, and the collection itself is left unchanged.
    Iterator it = this.activity.selectedFiles.iterator();
    while (it.hasNext()) {
      ((File) it.next()).delete();
    }
    return kotlin.Unit.INSTANCE;
  }
}
