/*
 * Runs as a coroutine body that deletes one file and shows a toast when the delete succeeds.
 * create binds a fresh copy with the same file and activity to a new continuation, and invoke
 * builds that copy and runs invokeSuspend at once.
 */
package app.listeners;

import android.widget.Toast;

import com.evrinix.csdolycamfugufd.AlbumActivity;

import java.io.File;

public final class DeleteFileAction extends app.coroutines.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  public final File file;
  public final AlbumActivity activity;

  public DeleteFileAction(File file, AlbumActivity albumActivity, kotlin.coroutines.Continuation continuation) {
    super(continuation);
    this.file = file;
    this.activity = albumActivity;
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
    return new DeleteFileAction(this.file, this.activity, continuation);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    // invokeSuspend does not use its argument, so Unit is passed and returned.
    return ((DeleteFileAction) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    File file = this.file;
    // delete returns false if the file is missing or cannot be removed, and then no toast is
    // shown.
    Boolean deleteResult = file != null ? file.delete() : null;
    if (deleteResult.booleanValue()) {
      Toast.makeText(this.activity, "删除成功", Toast.LENGTH_SHORT).show();
    }
    return kotlin.Unit.INSTANCE;
  }
}
