/*
 * Static helpers that encode bitmaps to JPEG or PNG bytes, shrink them by JPEG quality or by pixel
 * scaling, decode bytes or a file back into bitmaps, and download images on background threads.
 * Most in-memory helpers compress into a ByteArrayOutputStream and then either measure the byte
 * count or decode it again. Several methods recycle the bitmap they are given, so after those
 * calls the caller must not draw or reuse the input. Both download methods call their listener on
 * the worker thread; getImageFile writes a PNG to the path from createStableImageFile and passes
 * that file to onFinish only after the whole write succeeded.
 */
package com.ixdelio.yogovi.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Environment;
import android.util.Log;

import com.ixdelio.yogovi.myinterface.HttpCallBackListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class MyBitmapUtils {
    /**
     * 图片大小 32k
     */
    public static final int IMAGE_SIZE = 32 * 1024;

    /**
     * Bitmap转换成byte[]
     */
    public static byte[] bmpToByteArray(final Bitmap bitmap, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Encoding has to come before the optional recycle below, because a recycled bitmap can no
        // longer be compressed.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
        if (needRecycle) {
            bitmap.recycle();
        }

        // toByteArray copies the buffer, so the result stays valid after the stream is closed.
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Decodes the image file whose path is the app's external DCIM files directory followed by
     * share.jpg, and returns null when that file is missing or cannot be decoded.
     */
    public static Bitmap bmpToByteArrayYS(final Context context,final Bitmap bitmap) {
        //设置bitmap的相关参数
        BitmapFactory.Options options = new BitmapFactory.Options();

        // Both sides are halved, so a 2000x1500 file decodes to 1000x750, a quarter of the pixels.
        options.inSampleSize = 2; //意思是当前图片的尺寸是原先的二分之一
        // RGB_565 takes 2 bytes per pixel instead of 4 and drops alpha, so the 1000x750 example
        // needs about 1.5 MB rather than 3 MB.
        options.inPreferredConfig = Bitmap.Config.RGB_565; //bitmap的存储方式,即每个像素点要占的字节
        String url = context.getExternalFilesDir(Environment.DIRECTORY_DCIM) + "share.jpg";
        //从文件解码出bitmap
        return BitmapFactory.decodeFile(url, options);
    }

    /**
     * 判断图片按PNG压缩后是否超过maxSize(kb)
     */
    public static boolean isOverSize(Bitmap bitmap, int maxSize) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless and ignores the quality argument, so the measured size is of a lossless
        // encoding.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        // The byte count is divided by 1024 in integer arithmetic before the cast, so it is
        // truncated to whole kilobytes: 10,239 bytes counts as 9, which is over a maxSize of 8 but
        // not over 9.
        return (double) (output.toByteArray().length / 1024) > maxSize;
    }

    /**
     * Bitmap转换成byte[]并且进行压缩,压缩到不大于maxkb字节
     */
    public static Bitmap bmpToByteArrayYS(final Bitmap bitmap, final int maxkb, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        int options = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, output);
        Log.e("1111111111", "output.toByteArray().length===" + output.toByteArray().length);
        // maxkb is compared with the length in bytes. Each pass re-encodes at the current quality
        // and then lowers it by 10; the loop stops once the output is at most maxkb bytes or
        // quality has reached 10, so the lowest quality actually encoded is 20.
        while (output.toByteArray().length > maxkb && options != 10) {
            // reset drops the previous attempt so the length measures only the newest encoding.
            output.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, output);
            options -= 10;
        }

        // Recycling waits until after the loop, since every pass needs the source pixels.
        if (needRecycle) {
            bitmap.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The compressed JPEG is decoded into a new bitmap with the input's dimensions; only the
        // compression artefacts differ.
        Bitmap resultBmp = BitmapFactory.decodeByteArray(result,0, result.length);
        return resultBmp;
    }

    // 对图片进行压缩
    public static Bitmap imageZoom(Bitmap bitmap) {
        // Each side is divided by sqrt(q), so the pixel count shrinks by q. A 512 KB JPEG gives q
        // = 4, so 1000x800 becomes 500x400. createBitmapThumbnail recycles the input. At 128 KB
        // or less (q <= 1) the input itself is returned, unscaled.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);// 把图片压缩后的数据存放到baos中
        // The length is divided by 1024 as an int before the double division, so q counts whole
        // kilobytes: 600,000 bytes gives 585 / 128 ≈ 4.57 and a scale of about 2.14.
        int maxkb = 128;// 目标大小(kb)
        // 检测质量是否超出指定范围
        double q = baos.toByteArray().length / 1024 / (double) maxkb;
        // The caller gets either its own object back or a new bitmap whose input was recycled, so
        // it must switch to the returned reference.
        if (q <= 1) {
            return bitmap;
        }
        // 对图片进行缩放
        int bitWidth = bitmap.getWidth();
        int bitHeight = bitmap.getHeight();
        double scale = Math.sqrt(q);
        return createBitmapThumbnail(bitmap, bitWidth / scale, bitHeight / scale);
    }

    /**
     * 图片字节码转换成Bitmap
     */
    public static Bitmap Bytes2Bimap(byte[] photo) {
        // An empty array gives null, and bytes that cannot be decoded also make decodeByteArray
        // return null.
        if (photo.length != 0) {
            return BitmapFactory.decodeByteArray(photo, 0, photo.length);
        }
        return null;
    }

    /**
     * 图片缩放
     * @param bitmap       对象
     * @param newWidth  新的宽
     * @param newHeight 新的高
     * @return
     */
    public static Bitmap createBitmapThumbnail(Bitmap bitmap, double newWidth, double newHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        // postScale on a fresh identity matrix gives a pure scale, and createBitmap with filter
        // true smooths the scaled pixels.
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        // The input is recycled on every call, so callers must not use it afterwards.
        bitmap.recycle();
        return newBitmap;
    }


    /**
     * 根据url地址获取网络中的图片
     *
     * @param path 图片路径
     */
    public static void getImage(String path, HttpCallBackListener listener) {
        // Each call starts its own thread, and onFinish and onError run on it rather than on the
        // UI thread, so any UI work in them has to be posted back.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A malformed path is reported through onError and ends the thread before any
                // connection is opened.
                URL url = null;
                try {
                    url = new URL(path);
                } catch (MalformedURLException ex) {
                    ex.printStackTrace();
                    if (listener!=null){
                        listener.onError(ex);
                    }
                    return;
                }
                HttpURLConnection conn = null;
                try {
                    Bitmap bitmap = null;
                    //获取连接
                    conn = (HttpURLConnection) url.openConnection();
                    conn.setDoInput(true);
                    //使用IO流获取数据
                    conn.connect();
                    InputStream input = conn.getInputStream();
                    //获得图片资源
                    bitmap = BitmapFactory.decodeStream(input);
                    // onFinish receives whatever decodeStream returned, which is null when the
                    // body is not an image, and it runs before the stream is closed.
                    if (listener!=null){
                        listener.onFinish(bitmap);
                    }
                    input.close();
                } catch (IOException e) {
                    if (listener!=null){
                        listener.onError(e);
                    }
                    e.printStackTrace();
                } finally {
                    // disconnect in finally releases the connection whether decoding succeeded or
                    // an IOException was reported.
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }).start();
    }

    /**
     * 根据url地址获取网络中的图片
     *
     * @param path 图片路径
     */
    public static void getImageFile(Context context, String path, HttpCallBackFileListener httpCallBackFileListener) {
        // Each stream and the connection is closed in its own finally, so a failure while decoding
        // or writing still releases everything opened before it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // state turns true only after the file was written and every resource closed;
                // onFinish is gated on it, so a caller never receives both callbacks.
                boolean state=false;
                File file = null;
                try {
                    file = createStableImageFile(context);
                    //获取连接
                    HttpURLConnection conn = (HttpURLConnection) new URL(path).openConnection();
                    try {
                        conn.connect();
                        InputStream inputStream = conn.getInputStream();
                        try {
                            //获得图片资源
                            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                            // A failed decode is turned into an IOException so it reaches onError
                            // and not onFinish.
                            if (bitmap == null) {
                                throw new IOException("Image could not be decoded");
                            }
                            FileOutputStream out = new FileOutputStream(file);
                            try {
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                                out.flush();
                            } finally {
                                out.close();
                            }
                        } finally {
                            inputStream.close();
                        }
                    } finally {
                        conn.disconnect();
                    }
                    state=true;
                } catch (IOException e) {
                    if (httpCallBackFileListener!=null){
                        httpCallBackFileListener.onError(e);
                    }
                    e.printStackTrace();
                }
                if (httpCallBackFileListener!=null&&state){
                    httpCallBackFileListener.onFinish(file);
                }
            }
        }).start();
    }


    /**
     * 创建图片存储路径
     *
     * @param context
     * @return
     */
    public static File createStableImageFile(Context context) {
        // 照片名称
        String imageName = TimeUtil.getCurrentTime() + ".jpg";
        // Only the path is built; the file is created when getImageFile first writes to it, and
        // two calls that get the same time string return the same path.
        File fileDir = context.getExternalCacheDir();

        // 返回文件
        return new File(fileDir, imageName);
    }


    /**
     * Listener for getImageFile; both methods are called on the download thread.
     */
    public interface HttpCallBackFileListener {
        void onFinish(File file);

        void onError(Exception e);
    }
}
