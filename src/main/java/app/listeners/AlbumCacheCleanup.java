package app.listeners;

import com.evrinix.csdolycamfugufd.AlbumActivity;

import java.io.File;
import java.util.Iterator;

/**
 * Coroutine body that deletes every file in the activity's selectedFiles list.
 */
public final class AlbumCacheCleanup extends p1.i_2 implements u1.p_2 {
  public final AlbumActivity activity;

  public AlbumCacheCleanup(AlbumActivity albumActivity, n1.d_2 continuation) {
    super(continuation);
    this.activity = albumActivity;
  }

  @Override
  public final n1.d_2 create(Object obj, n1.d_2 continuation) {
    return new AlbumCacheCleanup(this.activity, continuation);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    AlbumCacheCleanup cleanup = (AlbumCacheCleanup) create((c2.u) scope, (n1.d_2) continuation);
    return cleanup.invokeSuspend(k1.i_2.a);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // Each delete result is ignored and the list itself is left unchanged, so the caller must
    // clear or reload it.
    Iterator it = this.activity.selectedFiles.iterator();
    while (it.hasNext()) {
      ((File) it.next()).delete();
    }
    return k1.i_2.a;
  }
}
