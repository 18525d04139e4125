package app.listeners;

import android.widget.Toast;

import com.evrinix.csdolycamfugufd.AlbumActivity;

import java.io.File;

public final class DeleteFileAction extends p1.i_2 implements u1.p_2 {
  public final File file;
  public final AlbumActivity activity;

  public DeleteFileAction(File file, AlbumActivity albumActivity, n1.d_2 continuation) {
    super(continuation);
    this.file = file;
    this.activity = albumActivity;
  }

  @Override
  public final n1.d_2 create(Object obj, n1.d_2 continuation) {
    // Each run gets a fresh instance holding the same file and activity.
    return new DeleteFileAction(this.file, this.activity, continuation);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    DeleteFileAction action = (DeleteFileAction) create((c2.u) scope, (n1.d_2) continuation);
    return action.invokeSuspend(k1.i_2.a);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    File file = this.file;
    Boolean deleteResult = file != null ? file.delete() : null;
    if (deleteResult.booleanValue()) {
      Toast.makeText(this.activity, "删除成功", 0).show();
    }
    return k1.i_2.a;
  }
}
