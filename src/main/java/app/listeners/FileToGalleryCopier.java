/*
 * Copies a file into the device's shared image collection, packaged as a coroutine body. A new
 * MediaStore row is inserted under a time-based name, an output stream is opened on the returned
 * URI, and the file's bytes are copied into it unchanged. The static invoke runs the same body
 * directly with no continuation, while create and the two-argument invoke follow the coroutine
 * path, each on a fresh instance holding the same file.
 */
package app.listeners;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import kotlin.coroutines.Continuation;
import app.coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import collage.ImageLoader;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;

public final class FileToGalleryCopier extends SuspendLambda implements Function2<Object, Object, Object> {
   public final File file;

   public FileToGalleryCopier(File file, Continuation completion) {
      super(completion);
      this.file = file;
   }

   /** The copy itself, as the save tasks call it (on their IO context). */
   public static Object invoke(File file) {
      return new FileToGalleryCopier(file, null).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object any, Continuation completion) {
      return new FileToGalleryCopier(this.file, completion);
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      return this.invoke((CoroutineScope)p1, (Continuation)p2);
   }

   public final Object invoke(CoroutineScope p1, Continuation p2) {
      return ((FileToGalleryCopier)this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         kotlin.ResultKt.throwOnFailure(result);
         // The name is the current time in milliseconds followed by the .jpg suffix.
         String fileName = System.currentTimeMillis() + ".jpg";

         ContentValues values = new ContentValues();
         values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName); // 设置文件名

         Uri uri;
         // VOLUME_EXTERNAL_PRIMARY exists from API 29; older releases use the legacy external
         // images URI.
         if (Build.VERSION.SDK_INT >= 29) {
            uri = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
         } else {
            uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
         }

         Uri insertUri = app.collage.model.ActionHolder.getAppContext().getContentResolver().insert(uri, values);
         ContentResolver contentResolver = app.collage.model.ActionHolder.getAppContext().getContentResolver();
         // A null insert result means no row was created, so the body stops with an exception
         // before any stream is opened.
         if (insertUri == null) {
            throw new IllegalArgumentException("Required value was null.");
         } else {
            OutputStream outputStream = contentResolver.openOutputStream(insertUri);

            File file = this.file;

            Unit copied;
            try {
               // Files.copy writes the whole file but leaves the output stream open; flushing and
               // closing happen below.
               Files.copy(file.toPath(), outputStream);
               if (outputStream != null) {
                  outputStream.flush();
                  copied = Unit.INSTANCE;
               } else {
                  copied = null;
               }
            } catch (Throwable throwable) {
               // The failure is rethrown after closeFinally receives it, so the stream is closed
               // before it propagates.
               try {
                  throw throwable;
               } finally {
                  ImageLoader.closeFinally(outputStream, throwable);
               }
            }

            ImageLoader.closeFinally(outputStream, null);
            return copied;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // 不声明地重新抛出受检异常
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Every failure from the body, checked or not, reaches the caller unchanged.
      throw (T) thrown;
   }
}
