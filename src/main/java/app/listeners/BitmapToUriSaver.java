/*
 * Writes a bitmap as PNG into a content URI, packaged as a coroutine body. create copies the
 * captured bitmap and URI into a fresh instance with a new continuation, and the typed invoke runs
 * that instance's invokeSuspend at once, so each run has its own state. The stream comes from the
 * app context's content resolver and is closed on both the success and the failure path.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.net.Uri;

import kotlin.coroutines.Continuation;
import app.coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import collage.ImageLoader;

import java.io.OutputStream;

public final class BitmapToUriSaver extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Bitmap bitmap;
   public final Uri uri;

   public BitmapToUriSaver(Bitmap bitmap, Uri uri, Continuation completion) {
      super(completion);
      this.bitmap = bitmap;
      this.uri = uri;
   }

   @Override
   public final Continuation create(Object any, Continuation completion) {
      return new BitmapToUriSaver(this.bitmap, this.uri, completion);
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      return this.invoke((CoroutineScope)p1, (Continuation)p2);
   }

   public final Object invoke(CoroutineScope p1, Continuation p2) {
      return ((BitmapToUriSaver)this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         kotlin.ResultKt.throwOnFailure(result);
         OutputStream outputStream = app.collage.model.ActionHolder.getAppContext().getContentResolver().openOutputStream(this.uri);
         Bitmap bitmap = this.bitmap;

         Unit saved;
         try {
            // PNG is lossless, so the quality argument of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            // Unit is returned only when a stream was opened and flushed; otherwise the result is
            // null.
            if (outputStream != null) {
               outputStream.flush();
               saved = Unit.INSTANCE;
            } else {
               saved = null;
            }
         } catch (Throwable throwable) {
            // The throwable is rethrown, and the finally hands it to closeFinally so the stream is
            // closed before the exception propagates.
            try {
               throw throwable;
            } finally {
               ImageLoader.closeFinally(outputStream, throwable);
            }
         }

         ImageLoader.closeFinally(outputStream, null);
         return saved;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // 不声明地重新抛出受检异常
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // At the call site T is inferred as RuntimeException, and this never returns normally, so
      // the caller's throw only satisfies the compiler's flow check.
      throw (T) thrown;
   }
}
