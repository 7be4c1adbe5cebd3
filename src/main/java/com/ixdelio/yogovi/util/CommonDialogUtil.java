/*
 * Builds, shows and dismisses the app's Android dialogs: update prompts, privacy and permission
 * notices, fingerprint and password prompts, generic one- and two-button alerts, CRM input boxes,
 * coupon notices, guide overlays and bottom share sheets. Each init method inflates a layout into
 * a new Dialog, stores it in one of three slots (dilog, dilog2, dilogPermission) and binds its
 * child views into shared fields. The matching show method builds the dialog only when its slot is
 * null, then fills text, visibility and listeners and calls show(). The dismiss methods null a
 * slot only if its dialog is showing, so the next show call rebuilds it. Many inits write the same
 * fields, so the latest init decides which views later show and setter calls act on.
 */
package com.ixdelio.yogovi.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.IApplication;
import com.ixdelio.yogovi.http.Contact;

import java.util.List;

public class CommonDialogUtil {
	private LayoutInflater mInflater;
	private Context context;
	/**
	 * Main slot, shared by most init methods; whichever init ran last owns it, and the null checks
	 * in the show methods reuse it instead of rebuilding.
	 */
	private Dialog dilog = null;
	/**
	 * Second slot, so that one of the privacy-2, fingerprint or fingerprint-password dialogs can
	 * exist alongside the dialog in dilog; those three inits overwrite each other here.
	 */
	private Dialog dilog2 = null;
	/**
	 * Separate slot for the permission explanation dialog, which is written only by
	 * initPerminssionDialog and cleared only by dismissPermissionDilog.
	 */
	private Dialog dilogPermission = null;
	/**
	 * Root of the most recently inflated layout from any slot; several public methods look views
	 * up in it, so they depend on the right layout having been inflated last.
	 */
	private View view;
	/**
	 * Bound by initPassWodrDialog, initDialog, initEditTextDialog and initCRMDialog in turn;
	 * getEditText reads whichever of these ran last.
	 */
	private EditText mEditText;
	private TextView leftbut;
	private TextView rightBut;
	/**
	 * title, messge, leftbut and rightBut are rebound by each generic init, and visibility,
	 * colour, boldness and background set on them persist until the dialog is rebuilt, because
	 * each show method resets only the views it names.
	 */
	private TextView title;
	private TextView messge;
	private TextView horiline;
	private ImageView mImageView;
	
	
	// 版本更新
	private TextView version_Code;
	private TextView version_Desc;
	private TextView version_DownLoad;
	// 优惠卷提示
	private TextView notice_title;
	private TextView notice_DownLoad;
	private ImageView notice_Del;
	private TextView notice_Desc;
	private ImageView notice_img;
	private LinearLayout notice_linear;
	private TextView version_Del;// 删除
	private TextView goNext;// 去使用优惠券
	
	// 隐私保护
	TextView textContect;
	TextView textView_agree;
	TextView textView_noAgree;
	
	TextView textContect_permission;
	TextView textView_agree_permission;
	TextView textView_noAgree_permission;
	
	// 普通dialog
	TextView commondialog_title2;
	TextView commondialog_message2;
	TextView commondialog_leftTextView2;
	TextView commondialog_rightTextView2;

	TextView textContent;
	LinearLayout linear_textView_ok;
	LinearLayout linear_textView_cancel;
	TextView mTextViewConfirm;
	TextView textView_ok;
	TextView text;
	View viewLine;

	/**
	 * The context is used to create every Dialog, inflate layouts and read resources;
	 * showupdateDilog, showNoticeTextDilog and showTextOneDialog also cast it to Activity, so
	 * those calls need an Activity.
	 */
	public CommonDialogUtil(Context context) {
		this.context = context;
		mInflater = LayoutInflater.from(context);
	}

	//返回键不能关闭的dialog
	public void initupdateDialog() {
		// Width is 70% of IApplication.W, truncated to int; for example, 1080 gives 756, and the
		// height wraps the content.
		LayoutParams params = new LayoutParams((int) (IApplication.W*0.7), LayoutParams.WRAP_CONTENT);
		dilog = new Dialog(context, R.style.updatestyle);
		dilog.setCanceledOnTouchOutside(false);// 设置点击屏幕Dialog不消失
		// Combined with the line above, neither the back key nor an outside tap closes the dialog,
		// so only the layout's own buttons can close it.
		dilog.setCancelable(false);
		view = mInflater.inflate(R.layout.update_pop, null);
		// The no-title feature must be requested before setContentView; Android rejects the
		// request once content has been added.
		dilog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dilog.setContentView(view, params);
		version_Code = (TextView) view.findViewById(R.id.version_Code);
		version_Desc = (TextView) view.findViewById(R.id.version_Desc);
		version_DownLoad = (TextView) view.findViewById(R.id.versionchecklib_version_dialog_commit);
		version_Del = (TextView) view.findViewById(R.id.version_Del);
		// Lets a long changelog scroll inside the description view instead of stretching the
		// dialog.
		version_Desc.setMovementMethod(new ScrollingMovementMethod());
	}
	
	/**隐私保护第一次**/
	public void initYinSiDialog1() {
		LayoutParams params = new LayoutParams((int) (IApplication.W*0.8), LayoutParams.WRAP_CONTENT);
		dilog = new Dialog(context, R.style.updatestyle);
		dilog.setCanceledOnTouchOutside(false);// 设置点击屏幕Dialog不消失
		dilog.setCancelable(false);
		view = mInflater.inflate(R.layout.yinsi_dialog1, null);
		dilog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dilog.setContentView(view, params);
		
		textContect = (TextView) view.findViewById(R.id.textContect);
		textView_agree = (TextView) view.findViewById(R.id.textView_agree);
		textView_noAgree = (TextView) view.findViewById(R.id.textView_noAgree);
		
		// Green foreground span applied over the same character range as the clickable span below.
		ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(Color.parseColor("#14CB37"));
		SpannableString spanStr = new SpannableString("亲爱的果粉，感谢您对悠家甄选一直以来的支持，我们依据最新的监管要求更新了悠家甄选《隐私权政策》，特向您说明如下：\n"+
		"1. 为向您提供交易相关基本功能，我们会收集、使用必要的信息；\n"+	
		"2. 基于您的明示授权，我们可能会获取您的位置(为您提供附近的商品)，设备号信息(以保障您账号与交易安全)等信息；\n"+	
		"3. 我们会采取业界先进的安全措施保护您的信息安全；\n"+	
		"4. 未经您同意，我们不会从第三方处获取、共享或向其提供您的信息；\n"+	
		"5. 您可以查询、更正、删除您的个人信息，我们也提供账户注销的渠道。");
		// The clickable span gets the context and Contact.SCRET, so tapping the highlighted text
		// runs MyClickableSpan's handling for that value.
		MyClickableSpan myClickableSpan = new MyClickableSpan(context, Contact.SCRET);
		// The range is half-open, covering characters 40 through 46 of spanStr; any edit to the
		// text before or inside that range shifts which characters are coloured and clickable.
		spanStr.setSpan(foregroundSpan, 40, 47, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		spanStr.setSpan(myClickableSpan, 40, 47, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		// A ClickableSpan receives taps only when the TextView uses LinkMovementMethod.
		textContect.setMovementMethod(LinkMovementMethod.getInstance());
    	// A fully transparent highlight colour means the span shows no coloured box while it is
    	// being pressed.
    	textContect.setHighlightColor(Color.parseColor("#00000000"));
		textContect.setText(spanStr);
	}
	
	public void showPermissionDialog(String title,String content,View.OnClickListener okListener,View.OnClickListener noAgreeListener) {
		// Title and content are applied only when the dialog is first built; while dilogPermission
		// is still non-null, later calls keep the old text and only swap the listeners.
		if (dilogPermission == null) {
			initPerminssionDialog(title,content);
		}
		
		// The listeners are set on every call, so each caller's handlers replace those from the
		// previous call.
		textView_agree_permission.setOnClickListener(okListener);
		textView_noAgree_permission.setOnClickListener(noAgreeListener);

		dilogPermission.show();
	}
	
	/**权限说明dialog**/
	public void initPerminssionDialog(String title,String content) {
		LayoutParams params = new LayoutParams((int) (IApplication.W*0.8), LayoutParams.WRAP_CONTENT);
		// Lives in its own slot, so building it does not replace a dialog in dilog or dilog2,
		// although it does overwrite the shared view field.
		dilogPermission = new Dialog(context, R.style.updatestyle);
		dilogPermission.setCanceledOnTouchOutside(false);// 设置点击屏幕Dialog不消失
		dilogPermission.setCancelable(false);
		view = mInflater.inflate(R.layout.permission_dialog, null);
		dilogPermission.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dilogPermission.setContentView(view, params);
		
		textContect_permission = (TextView) view.findViewById(R.id.textContect_permission);
		textView_agree_permission = (TextView) view.findViewById(R.id.textView_agree_permission);
		textView_noAgree_permission = (TextView) view.findViewById(R.id.textView_noAgree_permission);
		TextView tv_permission_title=(TextView)view.findViewById(R.id.tv_permission_title);
		tv_permission_title.setText(title);
		textContect_permission.setText(content);
	}

	/**
	 * 显示dialog
	 * 
	 * @param okListener
	 * @param noAgreeListener 
	 */
	public void showYinsiDialog1(View.OnClickListener okListener,View.OnClickListener noAgreeListener) {
		// Builds only when dilog is null; if another init filled dilog, this reuses that dialog
		// and whatever textView_agree was bound earlier, so callers should dismiss other dilog
		// dialogs first.
		if (dilog == null) {
			initYinSiDialog1();
		}
		
		textView_agree.setOnClickListener(okListener);
		textView_noAgree.setOnClickListener(noAgreeListener);

		dilog.show();
	}
	
	/**隐私保护第二个dialog**/
	public void initYinSiDialog2() {
		LayoutParams params = new LayoutParams((int) (IApplication.W*0.8), LayoutParams.WRAP_CONTENT);
		// No setCancelable(false) here, so unlike the first privacy dialog the back key can still
		// cancel this one, though outside taps cannot.
		dilog2 = new Dialog(context, R.style.updatestyle);
		dilog2.setCanceledOnTouchOutside(false);// 设置点击屏幕Dialog不消失
		view = mInflater.inflate(R.layout.yinsi_dialog2, null);
		dilog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dilog2.setContentView(view, params);
		
		textView_ok = (TextView) view.findViewById(R.id.textView_ok);
	}
	
	/**
	 * 显示dialog
	 * @param okListener
	 */
	public void showYinsiDialog2(View.OnClickListener okListener) {
		// Reuses any dialog in dilog2, including a fingerprint dialog, as long as it has not been
		// cleared by dismissDilog2.
		if (dilog2 == null) {
			initYinSiDialog2();
		}
		
		textView_ok.setOnClickListener(okListener);

		dilog2.show();
	}
	
	
	
	/**
	 * 初始化指纹的dialog
	 */
	public void initZhiWenDialog() {
		LayoutParams params = new LayoutParams((int) (IApplication.W*0.8), LayoutParams.WRAP_CONTENT);
		// Overwrites dilog2 and the linear_textView_ok/linear_textView_cancel fields that
		// initZhiWenMimaDialog also uses.
		dilog2 = new Dialog(context, R.style.updatestyle);
		dilog2.setCanceledOnTouchOutside(false);// 设置点击屏幕Dialog不消失
		view = mInflater.inflate(R.layout.zhiwen_dialog, null);
		dilog2.setContentView(view, params);
		
		linear_textView_ok = (LinearLayout) view.findViewById(R.id.linear_textView_ok);
		linear_textView_cancel = (LinearLayout) view.findViewById(R.id.linear_textView_cancel);
		textContent = (TextView) view.findViewById(R.id.textContent);
	}

	/**
	 * 显示指纹的dialog
	 * @param cancelListener 为null时隐藏取消按钮
	 * @param okListener 
	 */
	public void showZhiWenDialog(String content,View.OnClickListener cancelListener,View.OnClickListener okListener) {
		if (dilog2 == null) {
			initZhiWenDialog();
		}
		
		textContent.setText(content);
		// A null cancelListener hides the cancel area; for example, showZhiWenDialog("…", null,
		// ok) shows only the OK area.
		if (cancelListener==null) {
			linear_textView_cancel.setVisibility(View.GONE);
		}else{
			linear_textView_cancel.setVisibility(View.VISIBLE);
		}
		// The listener is set even when it is null, which clears any listener left on the reused
		// view by an earlier call.
		linear_textView_cancel.setOnClickListener(cancelListener);
		linear_textView_ok.setOnClickListener(okListener);

		dilog2.show();
	}
	
	
	/**
	 * 输入用户密码的dialog
	 */
	public void initPassWodrDialog() {
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// Full-width password dialog using the mystyle theme; only outside taps are blocked, and
		// the back key can still cancel it.
		dilog = new Dialog(context, R.style.mystyle);
		dilog.setCanceledOnTouchOutside(false);// 设置点击屏幕Dialog不消失
		view = mInflater.inflate(R.layout.dialog_userpwd, null);
		dilog.setContentView(view, params);
		mTextViewConfirm = (TextView) view.findViewById(R.id.dialog_userpwd_confirm);
		mEditText = (EditText) view.findViewById(R.id.dialog_userpwd_edit);
		mImageView = (ImageView) view.findViewById(R.id.dialog_userpwd_delete);
		text = (TextView) view.findViewById(R.id.text);
		viewLine = view.findViewById(R.id.viewLine);
		// Masks typed characters as dots.
		mEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
	}

	/**
	 * 显示用户密码的dialog
	 * @param deleteListener
	 * @param uploadListener 
	 */
	public void showPassWodrDialog(View.OnClickListener deleteListener, View.OnClickListener uploadListener, String str) {
		// showPassWodrDialog and showPassWodrDialog2 differ only in which of text and viewLine is
		// visible; both set the confirm button's label to str.
		if (dilog == null) {
			initPassWodrDialog();
		}
		
		mTextViewConfirm.setText(str);
		mImageView.setOnClickListener(deleteListener);
		mTextViewConfirm.setOnClickListener(uploadListener);
		
		text.setVisibility(View.GONE);
		viewLine.setVisibility(View.VISIBLE);

		dilog.show();
	}
	
	public void showPassWodrDialog2(View.OnClickListener deleteListener, View.OnClickListener uploadListener, String str) {
		if (dilog == null) {
			initPassWodrDialog();
		}
		
		mTextViewConfirm.setText(str);
		mImageView.setOnClickListener(deleteListener);
		mTextViewConfirm.setOnClickListener(uploadListener);
		
		text.setVisibility(View.VISIBLE);
		viewLine.setVisibility(View.GONE);

		dilog.show();
	}

	/**更新dilog**/
	public void showupdateDilog(String versionCode, String message, View.OnClickListener delListener, View.OnClickListener downListener, int updateType) {
		// Builds only when dilog is null; any non-update dialog still in dilog would be reused
		// with the version_* fields from an earlier update layout.
		if (dilog == null) {
			initupdateDialog();
		}
		version_Code.setText(versionCode);
		version_Desc.setText(message);
		// updateType 2 hides the close button. Together with setCancelable(false), that leaves the
		// download button as the only way out. When the button is hidden, delListener is not
		// attached, and any listener from an earlier call stays on the hidden view.
		if (updateType==2) {
			version_Del.setVisibility(View.GONE);
		}else {
			version_Del.setVisibility(View.VISIBLE);
			version_Del.setOnClickListener(delListener);
		}
		
		version_DownLoad.setOnClickListener(downListener);
		// Skips show() when the Activity is finishing, because showing a dialog for a finishing
		// Activity can fail; the cast throws if the context is not an Activity.
		if (!((Activity) context).isFinishing()){
			dilog.show();
		}
	}
	
	/**指纹密码**/
	public void initZhiWenMimaDialog() {
		LayoutParams params = new LayoutParams((int) (IApplication.W*0.8), LayoutParams.WRAP_CONTENT);
		// Third user of dilog2 and of the shared OK/cancel fields; this layout has no content text
		// view.
		dilog2 = new Dialog(context, R.style.updatestyle);
		dilog2.setCanceledOnTouchOutside(false);// 设置点击屏幕Dialog不消失
		view = mInflater.inflate(R.layout.zhiwenmima_dialog, null);
		dilog2.setContentView(view, params);
		
		linear_textView_ok = (LinearLayout) view.findViewById(R.id.linear_textView_ok);
		linear_textView_cancel = (LinearLayout) view.findViewById(R.id.linear_textView_cancel);
	}

	/**显示指纹密码dialog**/
	public void showZhiWenMimaDialog(View.OnClickListener okListener,View.OnClickListener cancelListener) {
		if (dilog2 == null) {
			initZhiWenMimaDialog();
		}
		
		// Unlike showZhiWenDialog, the cancel area keeps whatever visibility its layout or an
		// earlier call gave it.
		linear_textView_cancel.setOnClickListener(cancelListener);
		linear_textView_ok.setOnClickListener(okListener);

		dilog2.show();
	}
	
	/**初始化普通dialog**/
	public void initDialog2() {
		// Uses the content view's own size instead of explicit LayoutParams, so the dialog size
		// comes from the layout and the mystyle theme.
		dilog = new Dialog(context, R.style.mystyle);
		dilog.setCanceledOnTouchOutside(false);// 设置点击屏幕Dialog不消失
		view = mInflater.inflate(R.layout.loading_dialog2, null);
		dilog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dilog.setContentView(view);
		commondialog_title2 = (TextView) view.findViewById(R.id.commondialog_title2);
		commondialog_message2 = (TextView) view.findViewById(R.id.commondialog_message2);
		commondialog_leftTextView2 = (TextView) view.findViewById(R.id.commondialog_leftTextView2);
		commondialog_rightTextView2 = (TextView) view.findViewById(R.id.commondialog_rightTextView2);
	}
	
	/**
	 * 显示普通dialog
	 * 标题或内容为空时隐藏
	 */
	public void showNoMessageDialog(String title,String message,String leftTitle,String rightTitle,View.OnClickListener leftListener,View.OnClickListener rightListener) {
		if (dilog == null) {
			initDialog2();
		}
		// TextUtils.isEmpty is true for both null and "", so either hides the title; the same rule
		// applies to the message below.
		if (TextUtils.isEmpty(title)) {
			commondialog_title2.setVisibility(View.GONE);
		}else {
			commondialog_title2.setVisibility(View.VISIBLE);
			commondialog_title2.setText(title);
		}
		if (TextUtils.isEmpty(message)) {
			commondialog_message2.setVisibility(View.GONE);
		}else {
			commondialog_message2.setVisibility(View.VISIBLE);
			commondialog_message2.setText(message);
		}
		commondialog_leftTextView2.setText(leftTitle);
		commondialog_rightTextView2.setText(rightTitle);
		commondialog_leftTextView2.setOnClickListener(leftListener);
		commondialog_rightTextView2.setOnClickListener(rightListener);
		dilog.show();
	}
	
	/**
	 * Generic layout shared by the showDilog, showSingerDilog, showOneBtnDialog, showImageDilog,
	 * showEditTextDilog and no-message variants, each of which toggles the image, edit box,
	 * message, line and buttons to suit itself.
	 */
	public void initDialog() {
		dilog = new Dialog(context, R.style.mystyle);
		dilog.setCanceledOnTouchOutside(false);// 设置点击屏幕Dialog不消失
		view = mInflater.inflate(R.layout.loading_dialog, null);
		dilog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dilog.setContentView(view);
		title = (TextView) view.findViewById(R.id.commondialog_title);
		messge = (TextView) view.findViewById(R.id.commondialog_message);
		messge.setMovementMethod(new ScrollingMovementMethod());
		leftbut = (TextView) view.findViewById(R.id.commondialog_leftbut);
		rightBut = (TextView) view.findViewById(R.id.commondialog_rightbut);
		mImageView = (ImageView) view.findViewById(R.id.commondialog_content);
		horiline = (TextView) view.findViewById(R.id.loading_dialog_horiation);
		mEditText = (EditText) view.findViewById(R.id.commondialog_message_edit);
		// Default right-button action is to dismiss; most show methods replace it with the
		// caller's listener.
		rightBut.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dismissDilog();
			}
		});
	}
	
	/**初始化普通dialog**/
	public void initTextDialog2() {
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		dilog = new Dialog(context, R.style.updatestyle);
		dilog.setCanceledOnTouchOutside(false);// 设置点击屏幕Dialog不消失
		view = mInflater.inflate(R.layout.dialog_popwindow, null);
		dilog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dilog.setContentView(view, params);
		title = (TextView) view.findViewById(R.id.dialog_title);
		messge = (TextView) view.findViewById(R.id.dialog_message);
		leftbut = (TextView) view.findViewById(R.id.dialog_left_text);
		rightBut = (TextView) view.findViewById(R.id.dialog_right_text);
		// The only difference from initTextDialog is this white background on the right button.
		rightBut.setBackgroundResource(R.color.white);
	}
	
	/**初始化普通dialog**/
	public void initTextDialog() {
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		dilog = new Dialog(context, R.style.updatestyle);
		dilog.setCanceledOnTouchOutside(false);// 设置点击屏幕Dialog不消失
		view = mInflater.inflate(R.layout.dialog_popwindow, null);
		dilog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dilog.setContentView(view, params);
		title = (TextView) view.findViewById(R.id.dialog_title);
		messge = (TextView) view.findViewById(R.id.dialog_message);
		leftbut = (TextView) view.findViewById(R.id.dialog_left_text);
		rightBut = (TextView) view.findViewById(R.id.dialog_right_text);
	}
	
	/**显示普通dialog**/
	public void showTextDialog(String title,String message,String leftTitle,String rightTitle,View.OnClickListener leftListener,View.OnClickListener rightListener) {
		// Sets text and listeners but no visibility, so it shows whatever state the
		// dialog_popwindow views already have.
		if (dilog == null) {
			initTextDialog();
		}
		this.title.setText(title);
		messge.setText(message);
		leftbut.setText(leftTitle);
		leftbut.setOnClickListener(leftListener);
		rightBut.setText(rightTitle);
		rightBut.setOnClickListener(rightListener);
		dilog.show();
	}
	
	/**显示普通dialog（右按钮白色背景）**/
	public void showTextDialog2(String title,String message,String leftTitle,String rightTitle,View.OnClickListener leftListener,View.OnClickListener rightListener) {
		if (dilog == null) {
			initTextDialog2();
		}
		this.title.setText(title);
		messge.setText(message);
		leftbut.setText(leftTitle);
		leftbut.setOnClickListener(leftListener);
		rightBut.setText(rightTitle);
		rightBut.setOnClickListener(rightListener);
		dilog.show();
	}
	
	/**只有一个按钮及图片的dialog**/
	public void initTextOneDialog() {
		// One-button layout; it reuses notice_Del, which is also bound by the notice dialogs.
		LayoutParams params = new LayoutParams((int) (IApplication.W*0.7), LayoutParams.WRAP_CONTENT);
		dilog = new Dialog(context, R.style.updatestyle);
		dilog.setCanceledOnTouchOutside(false);// 设置点击屏幕Dialog不消失
		view = mInflater.inflate(R.layout.dialog_textonepopwindow, null);
		dilog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dilog.setContentView(view, params);
		ImageView popImage = (ImageView) view.findViewById(R.id.dialog_textonePopImage);
		messge = (TextView) view.findViewById(R.id.dialog_message);
		leftbut = (TextView) view.findViewById(R.id.dialog_goNext);
		notice_Del = (ImageView) view.findViewById(R.id.notice_Del);// 关闭
		// Loads the mipmap background into popImage through MyGlideUtils, passing 30 as its last
		// argument.
		MyGlideUtils.setImagePic(context, R.mipmap.dialog_textone_bg, popImage,30);
	}
	
	/**未签约dialog**/
	public void initSignDialog() {
		//获得一个DisplayMetrics对象作为手机的分辩率
	      DisplayMetrics dm = context.getResources().getDisplayMetrics();
	      // 与屏幕高宽的比例
	      LayoutParams params = new LayoutParams((int) (dm.widthPixels * 0.75), LayoutParams.WRAP_CONTENT);
		// The width is 75% of the display's pixel width; for example, 1080 gives 810.
		dilog = new Dialog(context, R.style.mystyle);
		dilog.setCanceledOnTouchOutside(false);// 设置点击屏幕Dialog不消失
		view = mInflater.inflate(R.layout.sign_dialog_layout, null);
		dilog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dilog.setContentView(view, params);
		title = (TextView) view.findViewById(R.id.sign_dialog_title);
		messge = (TextView) view.findViewById(R.id.sign_dialog_message);
		// Html.fromHtml turns the font and u tags into a green, underlined span on the contract
		// name.
		String html = "您好，为了保障您的合法权益，请认真阅读并尽快签约"
				+ "<font color='#14CB37'><u>《产品分销代理合同》。</u></font>";
		messge.setText(Html.fromHtml(html));
		leftbut = (TextView) view.findViewById(R.id.sign_dialog_leftbtn);
		rightBut = (TextView) view.findViewById(R.id.sign_dialog_rightbtn);
		// The left button dismisses by default; showSignDialog replaces this with the caller's
		// listener.
		leftbut.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dismissDilog();
			}
		});
	}
	
	public void initNoGreenDialog() {
		//获得一个DisplayMetrics对象作为手机的分辩率
	      DisplayMetrics dm = context.getResources().getDisplayMetrics();
	      // 与屏幕高宽的比例
	      LayoutParams params = new LayoutParams((int) (dm.widthPixels * 0.75), LayoutParams.WRAP_CONTENT);
		// Same structure and width rule as initSignDialog but with its own layout, and the message
		// is left as the layout defines it.
		dilog = new Dialog(context, R.style.mystyle);
		dilog.setCanceledOnTouchOutside(false);// 设置点击屏幕Dialog不消失
		view = mInflater.inflate(R.layout.nogreen_dialog_layout, null);
		dilog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dilog.setContentView(view, params);
		title = (TextView) view.findViewById(R.id.nogreen_dialog_title);
		messge = (TextView) view.findViewById(R.id.nogreen_dialog_message);
		leftbut = (TextView) view.findViewById(R.id.nogreen_dialog_leftbtn);
		rightBut = (TextView) view.findViewById(R.id.nogreen_dialog_rightbtn);
		leftbut.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dismissDilog();
			}
		});
	}

	public void initNoticeTextDialog() {
	    LayoutParams params = new LayoutParams((int) (IApplication.W*0.7), LayoutParams.WRAP_CONTENT);
			dilog = new Dialog(context, R.style.updatestyle);
			dilog.setCanceledOnTouchOutside(false);// 设置点击屏幕Dialog不消失
			view = mInflater.inflate(R.layout.notice_dialog, null);
			dilog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dilog.setContentView(view, params);
			notice_title = (TextView) view.findViewById(R.id.notice_title);
			notice_DownLoad = (TextView) view.findViewById(R.id.notice_DownLoad);
			notice_Del = (ImageView) view.findViewById(R.id.notice_Del);
			notice_Desc = (TextView) view.findViewById(R.id.notice_Desc);
			notice_img = (ImageView) view.findViewById(R.id.notice_img);
			notice_linear = (LinearLayout) view.findViewById(R.id.notice_linear);
			
			// Text variant of notice_dialog: the text block is visible and the image is hidden;
			// initNoticeImgDialog does the reverse.
			notice_linear.setVisibility(View.VISIBLE);
			notice_img.setVisibility(View.GONE);
			
			notice_Desc.setMovementMethod(new ScrollingMovementMethod());
	}
	/**优惠券展示信息Dialog*/
	public void initNoticeImgDialog() {
	    LayoutParams params = new LayoutParams((int) (IApplication.W*0.8), LayoutParams.WRAP_CONTENT);
			dilog = new Dialog(context, R.style.updatestyle);
			dilog.setCanceledOnTouchOutside(false);// 设置点击屏幕Dialog不消失
			view = mInflater.inflate(R.layout.notice_dialog, null);
			dilog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dilog.setContentView(view, params);
			notice_title = (TextView) view.findViewById(R.id.notice_title);
			notice_DownLoad = (TextView) view.findViewById(R.id.notice_DownLoad);
			notice_Del = (ImageView) view.findViewById(R.id.notice_Del);
			notice_Desc = (TextView) view.findViewById(R.id.notice_Desc);
			notice_img = (ImageView) view.findViewById(R.id.notice_img);
			notice_linear = (LinearLayout) view.findViewById(R.id.notice_linear);
			
			// Image variant: the text block is hidden and the notice image is shown, and the image
			// becomes the main tap target.
			notice_linear.setVisibility(View.GONE);
			notice_img.setVisibility(View.VISIBLE);
			
			notice_Desc.setMovementMethod(new ScrollingMovementMethod());
	}
	
	/**带输入框的dialog*/
	public void initEditTextDialog() {
	    LayoutParams params = new LayoutParams((int) (IApplication.W*0.75), LayoutParams.WRAP_CONTENT);
			dilog = new Dialog(context, R.style.updatestyle);
			dilog.setCanceledOnTouchOutside(false);// 设置点击屏幕Dialog不消失
			view = mInflater.inflate(R.layout.coupon_pop, null);
			dilog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dilog.setContentView(view, params);
			// The coupon layout's cancel image and edit box are stored in the shared mImageView
			// and mEditText fields used by other layouts.
			mImageView = (ImageView) view.findViewById(R.id.coupon_cancel);
			mEditText = (EditText) view.findViewById(R.id.coupon_editText);
			goNext = (TextView) view.findViewById(R.id.coupon_goNext);
	}

	/**
	 * 显示加载的dialog
	 * 双按钮无内容，左按钮关闭dialog
	 */
	public void showDilogNoMessage(String message,View.OnClickListener commitListener) {
		if (dilog == null) {
			initDialog();
		}
		// Resets every optional view of the initDialog layout, so that state left by a previous
		// variant does not show through.
		mImageView.setVisibility(View.GONE);
		leftbut.setVisibility(View.VISIBLE);
		mEditText.setVisibility(View.GONE);
		messge.setVisibility(View.GONE);
		horiline.setVisibility(View.VISIBLE);
		
		title.setText(message);
		leftbut.setTextColor(context.getResources().getColor(R.color.text_color));
		rightBut.setTextColor(context.getResources().getColor(R.color.white));
		rightBut.setOnClickListener(commitListener);
		// The left button always just dismisses here; only the right button runs the caller's
		// code.
		leftbut.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dismissDilog();
			}
		});
		// Labels are fixed here; the overload below takes them from the caller.
		rightBut.setText("确定");
		leftbut.setText("取消");
		dilog.show();
	}
	
	/**
	 * 显示加载的dialog
	 * 双按钮无内容，左按钮关闭dialog
	 */
	public void showDilogNoMessage(String message,String leftTitle,String rightTitle,View.OnClickListener commitListener ) {
		if (dilog == null) {
			initDialog();
		}
		mImageView.setVisibility(View.GONE);
		leftbut.setVisibility(View.VISIBLE);

		messge.setVisibility(View.GONE);
		title.setText(message);
		mEditText.setVisibility(View.GONE);
		horiline.setVisibility(View.VISIBLE);

		leftbut.setTextColor(context.getResources().getColor(R.color.text_color));
		rightBut.setTextColor(context.getResources().getColor(R.color.white));
		// Fake bold stays on this view for every later show method until the dialog is rebuilt.
		rightBut.getPaint().setFakeBoldText(true);//加粗
		rightBut.setOnClickListener(commitListener);
		leftbut.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dismissDilog();
			}
		});
		leftbut.setText(leftTitle);
		rightBut.setText(rightTitle);
		dilog.show();
	}
	
	/**
	 * 显示加载的dialog
	 * 融合所有元素但是只有一个按钮
	 */
	public void showSingerDilog(String title,String message,boolean hideMessage) {
		if (dilog == null) {
			initDialog();
		}
		
		mImageView.setVisibility(View.GONE);

		// Only the right button remains visible, and it always dismisses, so this dialog reports
		// no result to the caller.
		leftbut.setVisibility(View.GONE);
		this.title.setText(title);
		messge.setVisibility(View.VISIBLE);
		messge.setText(message);
		mEditText.setVisibility(View.GONE);
		horiline.setVisibility(View.GONE);
		messge.setGravity(Gravity.CENTER);
		
		// The final message visibility follows hideMessage: true hides the message even though it was
		// filled and made visible just above.
		if (hideMessage) {
			messge.setVisibility(View.GONE);
		}else {
			messge.setVisibility(View.VISIBLE);
		}
		
		rightBut.setVisibility(View.VISIBLE);
		rightBut.setText("知道了");
		rightBut.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dismissDilog();
			}
		});
		
		dilog.show();
	}
	
	/**
	 * 显示加载的dialog
	 * 融合所有元素但是只有一个按钮(确定)
	 * 自写listener
	 */
	public void showSingerDilogNoMessage(String message,View.OnClickListener listener) {
		if (dilog == null) {
			initDialog();
		}
		
		title.setText(message);
		mImageView.setVisibility(View.GONE);

		leftbut.setVisibility(View.GONE);
		messge.setVisibility(View.GONE);
		horiline.setVisibility(View.VISIBLE);
		mEditText.setVisibility(View.GONE);

		rightBut.setTextColor(context.getResources().getColor(R.color.white));
		// This green background stays on rightBut for later variants that reuse the same dialog.
		rightBut.setBackground(context.getResources().getDrawable(R.drawable.green_all_bg));
		rightBut.setText("确定");
		rightBut.setOnClickListener(listener);
		
		dilog.show();
	}
	
	/**
	 * 显示加载的dialog
	 * 融合所有元素但是只有一个按钮(确定)
	 * 内置整个dialog
	 */
	public void showSingerDilogNoMessage(String message) {
		if (dilog == null) {
			initDialog();
		}
		mImageView.setVisibility(View.GONE);
		this.title.setText(message);
		leftbut.setVisibility(View.GONE);
		messge.setVisibility(View.GONE);
		horiline.setVisibility(View.VISIBLE);
		mEditText.setVisibility(View.GONE);

		rightBut.setTextColor(context.getResources().getColor(R.color.white));
		rightBut.setText("确定");
		// Unlike the overload above, this one does not change the background, and it always
		// dismisses on confirm.
		rightBut.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dismissDilog();
			}
		});
		
		dilog.show();
	}
	
	
	/**
	 * 显示加载的dialog
	 * 融合所有元素
	 * 内置整个dialog
	 */
	public void showDilog(String title,String message,View.OnClickListener commitListener) {
		if (dilog == null) {
			initDialog();
		}
		
		// Two-button variant with both title and message; the message is centred and the right
		// button runs commitListener.
		mImageView.setVisibility(View.GONE);
		leftbut.setVisibility(View.VISIBLE);
		messge.setVisibility(View.VISIBLE);
		messge.setGravity(Gravity.CENTER);
		this.title.setText(title);//标题
		messge.setText(message);//消息
		horiline.setVisibility(View.VISIBLE);
		mEditText.setVisibility(View.GONE);
		
		leftbut.setTextColor(context.getResources().getColor(R.color.text_color));
		rightBut.setTextColor(context.getResources().getColor(R.color.white));
		
		rightBut.setText("确定");
		leftbut.setText("取消");
		
		rightBut.setOnClickListener(commitListener);
		leftbut.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dismissDilog();
			}
		});
		dilog.show();
	}
	
	/**
	 * 显示加载的dialog
	 * 融合所有元素
	 */
	public void showDilog(String title,String message,String leftTitle,String rightTitle,View.OnClickListener leftListener,View.OnClickListener rightListener) {
		if (dilog == null) {
			initDialog();
		}
		// Fully caller-configured variant: both labels and both listeners come from the arguments,
		// and the left button gets no built-in dismiss.
		mImageView.setVisibility(View.GONE);
		leftbut.setVisibility(View.VISIBLE);
		messge.setVisibility(View.VISIBLE);
		messge.setGravity(Gravity.CENTER);
		mEditText.setVisibility(View.GONE);
		
		this.title.setText(title);
		messge.setText(message);
		horiline.setVisibility(View.VISIBLE);
		
		leftbut.setTextColor(context.getResources().getColor(R.color.text_color));
		rightBut.setTextColor(context.getResources().getColor(R.color.white));
		rightBut.getPaint().setFakeBoldText(true);//加粗
		
		leftbut.setText(leftTitle);
		rightBut.setText(rightTitle);
		
		leftbut.setOnClickListener(leftListener);
		rightBut.setOnClickListener(rightListener);
		dilog.show();
		
	}
	
	/**
	 * 显示加载的dialog
	 * 融合所有元素带图片
	 */
	public void showImageDilog(int image,String message,String leftTitle,String rightTitle,View.OnClickListener leftListener,View.OnClickListener rightListener) {
		if (dilog == null) {
			initDialog();
		}
		// Shows mImageView with the given drawable resource in place of the title, which is
		// hidden.
		mImageView.setVisibility(View.VISIBLE);
		leftbut.setVisibility(View.VISIBLE);
		this.title.setVisibility(View.GONE);
		messge.setVisibility(View.VISIBLE);
		horiline.setVisibility(View.VISIBLE);
		mEditText.setVisibility(View.GONE);
		
		leftbut.setTextColor(context.getResources().getColor(R.color.text_color));
		rightBut.setTextColor(Color.parseColor("#ffffff"));
		mImageView.setImageResource(image);
		
		rightBut.getPaint().setFakeBoldText(true);//加粗
		leftbut.setText(leftTitle);
		rightBut.setText(rightTitle);
		messge.setText(message);
		
		leftbut.setOnClickListener(leftListener);
		rightBut.setOnClickListener(rightListener);
		dilog.show();
	}
	
	/**
	 * 显示CRM的dialog
	 * 无内容，双按钮
	 */
	public void showCRMDialogNoMessage(String title,String leftTitle,String rightTitle,View.OnClickListener leftListener,View.OnClickListener rightListener) {
		if (dilog == null) {
			initCRMDialog();
		}
		this.title.setText(title);//标题
		messge.setVisibility(View.GONE);//消息
		mEditText.setVisibility(View.GONE);
		// Concatenating with "" turns a null label into the text "null" instead of an empty view.
		leftbut.setText(""+leftTitle);
		rightBut.setText(""+rightTitle);
		
		leftbut.setOnClickListener(leftListener);
		rightBut.setOnClickListener(rightListener);
		dilog.show();
	}
	
	/**
	 * 显示加载的dialog
	 * 融合，带输入框
	 */
	public void showEditTextDilog(String message,String leftTitle,String rightTitle,View.OnClickListener leftListener,View.OnClickListener rightListener) {
		if (dilog == null) {
			initDialog();
		}
		mImageView.setVisibility(View.GONE);
		leftbut.setVisibility(View.VISIBLE);
		// Edit-box variant: the title and divider are hidden and the message sits above the input;
		// the caller reads the input with getEditText.
		this.title.setVisibility(View.GONE);
		messge.setVisibility(View.VISIBLE);
		horiline.setVisibility(View.GONE);
		mEditText.setVisibility(View.VISIBLE);
		
		leftbut.setTextColor(context.getResources().getColor(R.color.text_color));
		rightBut.setTextColor(Color.parseColor("#ffffff"));
		rightBut.getPaint().setFakeBoldText(true);//加粗
		
		leftbut.setText(leftTitle);
		rightBut.setText(rightTitle);
		messge.setText(message);
		
		leftbut.setOnClickListener(leftListener);
		rightBut.setOnClickListener(rightListener);
		dilog.show();
	}
	
	/**
	 * 显示未签约的dialog
	 * 点击内容与右按钮使用同一个listener
	 */
	public void showSignDialog(View.OnClickListener leftListener,View.OnClickListener rightListener) {
		if (dilog == null) {
			initSignDialog();
		}
		// Text and labels come from initSignDialog; this call restores visibility and wires
		// listeners only.
		title.setVisibility(View.VISIBLE);
		leftbut.setVisibility(View.VISIBLE);
		messge.setVisibility(View.VISIBLE);
		messge.setGravity(Gravity.LEFT);
		
		// Tapping the contract message and the right button run the same listener, so both lead to
		// signing.
		messge.setOnClickListener(rightListener);
		rightBut.setOnClickListener(rightListener);
		leftbut.setOnClickListener(leftListener);
		dilog.show();
	}
	
	/**
	 * 显示加载的dialog
	 * 融合所有元素
	 */
	public void showNoGreenNoMessageDialog(String title,String leftTitle,String rightTitle,View.OnClickListener leftListener,View.OnClickListener rightListener) {
		if (dilog == null) {
			initNoGreenDialog();
		}
		// Sets labels and title but no visibility, so the nogreen layout's own defaults, or
		// earlier changes, apply.
		leftbut.setText(leftTitle);
		rightBut.setText(rightTitle);
		this.title.setText(title);
		
		rightBut.setOnClickListener(rightListener);
		leftbut.setOnClickListener(leftListener);
		dilog.show();
		
	}
	
	/**
	 * 显示加载的dialog
	 * 单按钮，内容居中
	 */
	public void showOneBtnDialog(String title,String message,String leftTitle,View.OnClickListener leftListener) {
		if (dilog == null) {
			initDialog();
		}
		this.title.setVisibility(View.VISIBLE);
		messge.setVisibility(View.VISIBLE);
		messge.setGravity(Gravity.CENTER);
		// A new ScrollingMovementMethod is set on every call so that long content scrolls within
		// the message view.
		messge.setMovementMethod(new ScrollingMovementMethod());
		
		leftbut.setVisibility(View.VISIBLE);
		rightBut.setVisibility(View.GONE);
		horiline.setVisibility(View.VISIBLE);
		
		mEditText.setVisibility(View.GONE);
		mImageView.setVisibility(View.GONE);
		
		leftbut.setTextColor(context.getResources().getColor(R.color.common_color));
		
		this.title.setText(title);
		messge.setText(message);
		leftbut.setText(leftTitle);
		
		leftbut.setOnClickListener(leftListener);
		dilog.show();
	}
	
	/**
	 * 显示加载的dialog
	 * 单按钮，内容居左
	 */
	public void showOneBtnDialog(String title,Spanned message,String leftTitle,View.OnClickListener leftListener) {
		// Spanned overload: it keeps the message's styling spans and aligns the text left instead
		// of centring it.
		if (dilog == null) {
			initDialog();
		}
		this.title.setVisibility(View.VISIBLE);
		messge.setVisibility(View.VISIBLE);
		messge.setGravity(Gravity.LEFT);
		messge.setMovementMethod(new ScrollingMovementMethod());
		
		leftbut.setVisibility(View.VISIBLE);
		rightBut.setVisibility(View.GONE);
		horiline.setVisibility(View.VISIBLE);
		
		mEditText.setVisibility(View.GONE);
		mImageView.setVisibility(View.GONE);
		
		leftbut.setTextColor(context.getResources().getColor(R.color.common_color));
		
		this.title.setText(title);
		messge.setText(message);
		leftbut.setText(leftTitle);
		
		leftbut.setOnClickListener(leftListener);
		dilog.show();
	}
	
	/**
	 * 显示加载的dialog
	 * 单按钮，内容居左
	 */
	public void showInvoiceMinMoneyDialog(String title,Spanned message,String leftTitle,View.OnClickListener leftListener) {
		if (dilog == null) {
			initDialog();
		}
		// Same steps as the Spanned showOneBtnDialog; only the method name differs.
		this.title.setVisibility(View.VISIBLE);
		messge.setVisibility(View.VISIBLE);
		messge.setGravity(Gravity.LEFT);
		messge.setMovementMethod(new ScrollingMovementMethod());
		
		leftbut.setVisibility(View.VISIBLE);
		rightBut.setVisibility(View.GONE);
		horiline.setVisibility(View.VISIBLE);
		
		mEditText.setVisibility(View.GONE);
		mImageView.setVisibility(View.GONE);
		
		leftbut.setTextColor(context.getResources().getColor(R.color.common_color));
		
		this.title.setText(title);
		messge.setText(message);
		leftbut.setText(leftTitle);
		
		leftbut.setOnClickListener(leftListener);
		dilog.show();
	}

	
	public void showCrmDialog(String title,String message,View.OnClickListener rightListener) {
		if (dilog == null) {
			initCRMDialog();
		}
		// Leaves the left button with its dismiss listener from initCRMDialog and its layout
		// label.
		this.title.setText(title);
		messge.setVisibility(View.VISIBLE);//消息
		messge.setText(message);
		mEditText.setVisibility(View.GONE);
		
		rightBut.setOnClickListener(rightListener);
		dilog.show();
	}
	
	/**
	 * 显示CRM的dialog
	 * 无内容
	 */
	public void showCRMDialogNoMessage(String title,View.OnClickListener rightListener) {
		if (dilog == null) {
			initCRMDialog();
		}
		this.title.setText(title);//标题
		// Restores the title, which showCRMDialogEditNoTitle hides on the same reused dialog.
		this.title.setVisibility(View.VISIBLE);
		messge.setVisibility(View.GONE);//消息
		mEditText.setVisibility(View.GONE);
		
		rightBut.setOnClickListener(rightListener);
		dilog.show();
	}
	
	/**
	 * 显示带输入框的CRM dialog
	 */
	public void showCRMDialogEdit(String title,View.OnClickListener rightListener) {
		if (dilog == null) {
			initCRMDialog();
		}
		this.title.setText(title);//标题
		messge.setVisibility(View.GONE);//消息
		// Leaves the previous text in the edit box; only showCRMDialogEditNoTitle clears it.
		mEditText.setVisibility(View.VISIBLE);
		
		rightBut.setOnClickListener(rightListener);
		dilog.show();
	}
	
	/**
	 * 显示带输入框、无标题的CRM dialog
	 */
	public void showCRMDialogEditNoTitle(View.OnClickListener rightListener) {
		if (dilog == null) {
			initCRMDialog();
		}
		
		// The title is hidden and nothing here shows it again, so later CRM show calls on this
		// dialog show it only if they set VISIBLE themselves, as showCRMDialogNoMessage does.
		title.setVisibility(View.GONE);
		messge.setVisibility(View.GONE);//消息
		mEditText.setHint("请输入标签");
		// Clears any earlier entry so the hint is visible each time the dialog opens.
		mEditText.setText("");
		mEditText.setHintTextColor(Color.parseColor("#B5B5B5"));
		mEditText.setVisibility(View.VISIBLE);
		
		rightBut.setOnClickListener(rightListener);
		dilog.show();
	}
	
	/**
	 * 初始化CRM的dialog
	 */
	public void initCRMDialog() {
		dilog = new Dialog(context, R.style.mystyle);
		dilog.setCanceledOnTouchOutside(false);// 设置点击屏幕Dialog不消失
		view = mInflater.inflate(R.layout.dialog_crm_layout, null);
		dilog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dilog.setContentView(view);
		mEditText = (EditText) view.findViewById(R.id.crm_edit);
		title = (TextView) view.findViewById(R.id.crm_title);
		messge = (TextView) view.findViewById(R.id.crm_message);
		leftbut = (TextView) view.findViewById(R.id.crm_leftbut);
		rightBut = (TextView) view.findViewById(R.id.crm_rightbut);
		// The CRM left button always dismisses; show methods that take a left listener override
		// this.
		leftbut.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dismissDilog();
			}
		});
	}

	/**
	 * 加载引导页
	 * @param resId 图片资源
	 * @param rule 显示的原则
	 */
	public void showLeadImage(int resId,int rule,int left,int top,int right,int bottom) {
		// Always builds a new dialog and replaces dilog, dismissing one that is already held and
		// showing.
		dismissDilog();
		dilog = new Dialog(context, R.style.leadstyle);
		// An outside tap dismisses the overlay without going through dismissDilog, so dilog keeps
		// pointing to the dismissed dialog and the next null-checked show reuses it.
		dilog.setCanceledOnTouchOutside(true);// 设置点击屏幕Dialog消失
		view = mInflater.inflate(R.layout.lead_layout, null);
		//获得一个DisplayMetrics对象作为手机的分辩率
	      DisplayMetrics dm = context.getResources().getDisplayMetrics();
	      // 与屏幕高宽的比例
	      LayoutParams params = new LayoutParams(dm.widthPixels,dm.heightPixels);
		dilog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Content is sized to the display's full pixel width and height, so the guide covers the
		// whole screen.
		dilog.setContentView(view, params);
		RelativeLayout.LayoutParams rlParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// With alignWithParent set, a rule whose anchor view is missing or GONE falls back to the
		// parent.
		rlParams.alignWithParent = true;
		rlParams.setMargins(left, top, right, bottom);//左上右下
		// rule is a RelativeLayout verb such as ALIGN_PARENT_BOTTOM, and the margins offset the
		// image from that position.
		rlParams.addRule(rule);
		ImageView iamge = (ImageView) view.findViewById(R.id.lead_iamge);
		iamge.setImageResource(resId);
		iamge.setLayoutParams(rlParams);
		//关闭dialog
		RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.lead_linear);
		relativeLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Calls dismiss() directly rather than dismissDilog, so the dilog field is not
				// cleared.
				dilog.dismiss();
			}
		});
		dilog.show();
	}
	
	/**
	 * 设置发圈弹窗的图标
	 * @param iconResId 图标资源，为0时隐藏
	 */
	public void setFaQuanPopeTxtplanSelect_icon(int iconResId) {
		// Looks the icon up in the last inflated layout, so the dialog containing
		// textplanSelect_icon must have been inflated most recently.
		ImageView imageView = (ImageView) view.findViewById(R.id.textplanSelect_icon);
		if (iconResId==0) {
			imageView.setVisibility(View.GONE);
		}else {
			imageView.setVisibility(View.VISIBLE);
			imageView.setImageResource(iconResId);
		}
	}
	
	/**
	 * 加载引导页,只显示第一张图片
	 * @param resId 图片资源
	 * @param rule 显示的原则
	 * @param left 距离左边的距离
	 * @param top
	 * @param right
	 * @param bottom
	 */
	public void showLeadImage2(List<Integer> resId,int rule,int left,int top,int right,int bottom) {
		// Same overlay as showLeadImage, but without a tap handler on the root; callers add one
		// with setRelativeOnClickListener.
		dismissDilog();
		dilog = new Dialog(context, R.style.leadstyle);
		dilog.setCanceledOnTouchOutside(true);// 设置点击屏幕Dialog消失
		view = mInflater.inflate(R.layout.lead_layout, null);
		//获得一个DisplayMetrics对象作为手机的分辩率
	      DisplayMetrics dm = context.getResources().getDisplayMetrics();
	      // 与屏幕高宽的比例
	      LayoutParams params = new LayoutParams(dm.widthPixels,dm.heightPixels);
		dilog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dilog.setContentView(view, params);
		RelativeLayout.LayoutParams rlParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		rlParams.alignWithParent = true;
		rlParams.setMargins(left, top, right, bottom);//左上右下
		rlParams.addRule(rule);
		ImageView iamge = (ImageView) view.findViewById(R.id.lead_iamge);
		// Only the first resource is shown, and an empty list throws IndexOutOfBoundsException;
		// setMyImageView can switch to later images.
		iamge.setImageResource(resId.get(0));
		iamge.setLayoutParams(rlParams);
		dilog.show();
	}
	
	//设置引导页图片
	public void setMyImageView(int recouresId){
			// Acts on the current view field, so it must follow showLeadImage or showLeadImage2
			// with no other inflate in between.
			ImageView image = (ImageView) view.findViewById(R.id.lead_iamge);
			image.setImageResource(recouresId);
	}
	
	//设置引导页的点击事件
	public void setRelativeOnClickListener(View.OnClickListener listener){
			// Replaces the root tap handler, including the direct dismiss installed by
			// showLeadImage.
			RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.lead_linear);
			relativeLayout.setOnClickListener(listener);
	}

	/**
	 * 显示dialog
	 * 
	 * @param changeListener
	 */
	public void showEditTextDialog(View.OnClickListener changeListener) {
		if (dilog == null) {
			initEditTextDialog();
		}

		// Binds these fields again from view, so they point at the latest inflated coupon layout
		// even if other inits rebound the shared fields in between.
		mImageView = (ImageView) view.findViewById(R.id.coupon_cancel);
		mEditText = (EditText) view.findViewById(R.id.coupon_editText);
		goNext = (TextView) view.findViewById(R.id.coupon_goNext);
		mImageView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dismissDilog();
			}
		});
		goNext.setOnClickListener(changeListener);
		dilog.show();
	}
	
	/**展示优惠券信息 图片**/
	public void showNoticeImgDilog(String ImagUrl, View.OnClickListener imageListener, View.OnClickListener delListener) {
		if (dilog == null) {
			initNoticeImgDialog();
		}
		// The image comes from a URL through MyGlideUtils, passing 30 as its last argument;
		// tapping it runs imageListener.
		MyGlideUtils.setImagePic(context, ImagUrl, notice_img, 30);
		notice_img.setOnClickListener(imageListener);
		notice_Del.setOnClickListener(delListener);
		dilog.show();
	}
	
	/**展示优惠券信息 文字**/
	public void showNoticeTextDilog(String title,String Desc, View.OnClickListener downLoadListener, View.OnClickListener delListener) {
		if (dilog == null) {
			initNoticeTextDialog();
		}
		notice_title.setText(title);
		notice_Desc.setText(Desc);
		notice_DownLoad.setOnClickListener(downLoadListener);
		notice_Del.setOnClickListener(delListener);
		// Same Activity cast and finishing check as showupdateDilog.
		if (!((Activity) context).isFinishing()){
			dilog.show();
		}
	}
	
	/**展示只有一个按钮及图片的dialog**/
	public void showTextOneDialog(String description, String leftOkeText, View.OnClickListener downLoadListener, View.OnClickListener delListener) {
		if (dilog == null) {
			initTextOneDialog();
		}
		messge.setText(description);
		leftbut.setText(leftOkeText);
		leftbut.setOnClickListener(downLoadListener);
		notice_Del.setOnClickListener(delListener);
		// notice_Del must belong to this one-button layout, which holds only if initTextOneDialog
		// ran after any notice dialog init.
		if (!((Activity) context).isFinishing()){
			dilog.show();
		}
	}

	/**
	 * 关闭dialog
	 */
	public void dismissDilog() {
		// Only a showing dialog is dismissed and nulled; a dialog that is already hidden stays in
		// dilog and is reused by the next show call.
		if (dilog != null && dilog.isShowing()) {
			dilog.dismiss();
			dilog = null;
		}
	}
	
	/**
	 * 关闭权限dialog
	 */
	public void dismissPermissionDilog() {
		// Nulling the slot makes the next showPermissionDialog rebuild the dialog with its new
		// title and content.
		if (dilogPermission != null && dilogPermission.isShowing()) {
			dilogPermission.dismiss();
			dilogPermission = null;
		}
	}
	
	/**
	 * 关闭dialog
	 */
	public void dismissDilog2() {
		// Same rule as dismissDilog, applied to the second slot.
		if (dilog2 != null && dilog2.isShowing()) {
			dilog2.dismiss();
			dilog2 = null;
		}
	}

	public void showPassWordDialogText(boolean isShow) {
		if (isShow) {
			// Requires the password layout's text view, so initPassWodrDialog must have run first.
			text.setVisibility(View.VISIBLE);
		}else {
			text.setVisibility(View.GONE);
		}
	}
	
	public String getEditText() {
		// Returns the text of whichever EditText was bound last (password, generic, coupon or CRM)
		// and throws if none has been bound.
		return mEditText.getText().toString();
	}
	/**
	 * 设置左边字体颜色
	 * 
	 * @param leftTextColor
	 */
	public void setLeftColor(int leftTextColor) {
		// These setters act on the current shared fields, so they must be called after the
		// matching init or show method; the changes last until the dialog is rebuilt.
		leftbut.setTextColor(leftTextColor);
	}

	/**
	 * 设置左边按钮背景
	 * 
	 * @param backgroundResId
	 */
	public void setLeftBackgroundResource(int backgroundResId) {
		leftbut.setBackgroundResource(backgroundResId);
	}

	/**
	 * 设置dialog内容color
	 * 
	 * @param messageColor
	 */
	public void setMessageColor(int messageColor) {
		messge.setTextColor(messageColor);
	}

	/**
	 * 设置右边字体颜色
	 * 
	 * @param rightColor
	 */
	public void setRightColor(int rightColor) {
		rightBut.setTextColor(rightColor);
	}

	public void setRightBackgroundResource(int backgroundResId) {
		rightBut.setBackgroundResource(backgroundResId);
	}

	public void setMessageGravity(int gravity) {
		messge.setGravity(gravity);
	}

	/**
	 * Returns the main slot, which may be null after dismissDilog.
	 */
	public Dialog getDilog() {
		return dilog;
	}

	/**
	 * An injected dialog is reused by every null-checked show method, along with the view fields
	 * bound earlier.
	 */
	public void setDilog(Dialog dilog) {
		this.dilog = dilog;
	}
	
	public void showWeiWangYePop(View.OnClickListener chatListener, View.OnClickListener momentsListener, View.OnClickListener cancelListener) {
		if (dilog == null) {
			initShowWeiWangYePop();
		}
		// The share-sheet rows are looked up on every call, so view must still be the pop_weixin
		// layout.
		LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.linear_wenxin_huihua);
		LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.linear_wenxin_pengyouquan);
		TextView textView = (TextView) view.findViewById(R.id.wenxin_quxiao);
		linearLayout.setOnClickListener(chatListener);
		linearLayout2.setOnClickListener(momentsListener);
		textView.setOnClickListener(cancelListener);
		dilog.show();
	}
	
	public void initShowWeiWangYePop() {
		dilog = new Dialog(context, R.style.mystyle);
		dilog.setCanceledOnTouchOutside(false);// 设置点击屏幕Dialog不消失
		view = mInflater.inflate(R.layout.pop_weixin, null);
	    // The width is IApplication.W and the height fills the parent, with the window gravity
	    // anchored to the bottom.
	    LayoutParams params = new LayoutParams(IApplication.W,LayoutParams.MATCH_PARENT);
		dilog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Window gravity is set before the content, so the sheet is laid out at the bottom edge.
		dilog.getWindow().setGravity(Gravity.BOTTOM);
		dilog.setContentView(view, params);
	}
	
	public void showShowFaQuanPop(View.OnClickListener shareListener, View.OnClickListener cancelListener) {
		if (dilog == null) {
			initShowFaQuanPop();
		}
		// Looks views up in view on every call, so initShowFaQuanPop's layout must be the one
		// inflated most recently.
		LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.friendspop_linear_share);
		TextView textView = (TextView) view.findViewById(R.id.friendspop_cancel);
		linearLayout.setOnClickListener(shareListener);
		textView.setOnClickListener(cancelListener);
		dilog.show();
	}
	
	public void initShowFaQuanPop() {
		dilog = new Dialog(context, R.style.mystyle);
		dilog.setCanceledOnTouchOutside(false);// 设置点击屏幕Dialog不消失
		view = mInflater.inflate(R.layout.friendscircle_pop, null);
	    LayoutParams params = new LayoutParams(IApplication.W,LayoutParams.MATCH_PARENT);
		dilog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Same bottom-anchored, full-width setup as initShowWeiWangYePop, using the friends-circle
		// layout.
		dilog.getWindow().setGravity(Gravity.BOTTOM);
		dilog.setContentView(view, params);
	}


}
