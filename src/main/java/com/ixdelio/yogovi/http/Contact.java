/*
 * Holds fixed values and a flat table of server endpoint URLs, each made by joining HOST, or the
 * BASE_HTML_URL page prefix built on it, with a relative path. All work happens once, during class
 * initialization: HOST is read first, then each URL field is concatenated in declaration order,
 * which is why every prefix sits above the fields that use it. The fields are public static final
 * and the class has no methods, so callers only read them. Section comments group the fields
 * mostly by the first segment of their path.
 */
package com.ixdelio.yogovi.http;

/**
 * The app's server addresses and fixed values. Every address is built from HOST, which the
 * system property "yogovi.server" sets (the local server replacement by default).
 */
public class Contact {
    /**
     * Read only once, when Contact is first initialized, so setting the property afterwards
     * changes nothing. Because HOST is not a compile-time constant, neither are the URL fields
     * below, so they are computed at run time rather than copied into calling classes. Every path
     * is appended without a separator, so the value must end in '/': a value X without it makes
     * USERLOGIN X immediately followed by "user/login".
     */
    public static final String HOST = System.getProperty("yogovi.server", "http://127.0.0.1:8089/");

    /**
     * DEBUG through LEFT are initialized from literals, which makes them compile-time constants.
     * javac copies their values into each class that reads them, so editing one here takes effect
     * only after those classes are recompiled. Code guarded by if (DEBUG) can be left out of the
     * compiled output while the value is false.
     */
    public static final boolean DEBUG = false;
    public static final String APP_ID_WX = "wx0000000000000000";
    public static final int WXxcx = 0;
    public static final String DEFAULTINVITECODE = "10000";
    public static final String CommonPwd = "123456";
    public static final String customePhone = "400-000-0000";
    /**
     * LOADURL and LEFT hold plain words rather than addresses and do not depend on HOST.
     */
    public static final String LOADURL = "loadUrl";
    public static final String LEFT = "left";

    // pages
    public static final String BASE_HTML_URL = HOST + "h5/";
    /**
     * Each page URL is BASE_HTML_URL plus a path, so moving the pages means changing only that
     * prefix. BASE_HTML_URL has to stay above these fields, because Java rejects a static
     * initializer that reads, by simple name, a static field declared further down.
     */
    public static final String AGREEMENT = BASE_HTML_URL + "agreement";
    public static final String SCRET = BASE_HTML_URL + "privacy";
    public static final String AccountNum = BASE_HTML_URL + "account";
    public static final String Licence = BASE_HTML_URL + "licence";
    public static final String AlbumHtml = BASE_HTML_URL + "perm-album";
    public static final String AudioHtml = BASE_HTML_URL + "perm-audio";
    public static final String CamereHtml = BASE_HTML_URL + "perm-camera";
    public static final String LocationHtml = BASE_HTML_URL + "perm-location";
    public static final String BiometricsHtml = BASE_HTML_URL + "biometrics";
    /**
     * Seven page fields end in '?': CONTRACTDETAIL, CONTRACTDETAIL2, HISTORYDETAIL, NOTICEDETAIL,
     * HomePageSaoma, INVITEREGIS and LogisticsDynamics, and no field built directly on HOST does.
     * Text appended to them becomes the query string, so CONTRACTDETAIL + "id=7" gives
     * BASE_HTML_URL followed by "contract?id=7". Appending "?id=7" instead would yield
     * "contract??id=7", whose first parameter name starts with '?'.
     */
    public static final String CONTRACTDETAIL = BASE_HTML_URL + "contract?";
    public static final String CONTRACTDETAIL2 = BASE_HTML_URL + "contract-signed?";
    public static final String ElectronSign = BASE_HTML_URL + "esign";
    public static final String FriendsCircleHtml = BASE_HTML_URL + "moments";
    /**
     * HISTORYDETAIL and SMALLWEBDETAIL share the article path and differ only in the trailing '?'.
     * A query added to SMALLWEBDETAIL must therefore bring its own '?', while one added to
     * HISTORYDETAIL must not.
     */
    public static final String HISTORYDETAIL = BASE_HTML_URL + "article?";
    public static final String NOTICEDETAIL = BASE_HTML_URL + "notice?";
    public static final String SMALLWEBDETAIL = BASE_HTML_URL + "article";
    public static final String HealthHtml = BASE_HTML_URL + "health";
    public static final String HelpCenter = BASE_HTML_URL + "help";
    public static final String OnLineKefu = BASE_HTML_URL + "service";
    public static final String HomePageSaoma = BASE_HTML_URL + "scan?";
    public static final String INVITEREGIS = BASE_HTML_URL + "invite?";
    public static final String INVOICERULE = BASE_HTML_URL + "invoice-rule";
    public static final String KuaiDiGuiZeWeb = BASE_HTML_URL + "freight-rule";
    public static final String LogisticsDynamics = BASE_HTML_URL + "logistics?";
    /**
     * ProdcutDetailQAHtml and ProdcutDetailQADetailHtml are page addresses. The similarly named
     * ProductDetailQA and ProductDetailSpuQA further down are goods/ endpoints on HOST, not pages.
     */
    public static final String ProdcutDetailQAHtml = BASE_HTML_URL + "qa";
    public static final String ProdcutDetailQADetailHtml = BASE_HTML_URL + "qa-detail";
    public static final String RESEARCH = BASE_HTML_URL + "research";
    public static final String SCHOOL = BASE_HTML_URL + "school";
    public static final String STORY = BASE_HTML_URL + "story";
    public static final String XiaoChengXu = BASE_HTML_URL + "mini";

    // user
    public static final String USERLOGIN = HOST + "user/login";
    public static final String USERREGISTER = HOST + "user/register";
    public static final String PleaseJoinNum = HOST + "user/invited/num";
    public static final String CHANGEPWDFOR = HOST + "user/password";
    /**
     * GETVERIFIEDREGISTER and CHECKVERIFIED are the send and check halves of the user/sms path
     * pair.
     */
    public static final String GETVERIFIEDREGISTER = HOST + "user/sms/send";
    public static final String CHECKVERIFIED = HOST + "user/sms/check";
    public static final String CHANGEPERSONINFO = HOST + "user/update";
    public static final String CHANGEPERSONICK = HOST + "user/nick";
    /**
     * Field names here often do not echo their paths, as MY for user/info shows, so search by the
     * path string when mapping a server route back to its field.
     */
    public static final String MY = HOST + "user/info";
    public static final String RealNameAuth = HOST + "user/realname";
    public static final String SaveFile = HOST + "user/avatar";
    public static final String GETTOKEN = HOST + "user/token";
    public static final String SEARCHRECEIVEINFO = HOST + "user/search";
    public static final String JudgeHuiYuan = HOST + "user/member";
    public static final String FenSiStatistics = HOST + "user/fans/stat";
    public static final String ISPARTNER = HOST + "user/partner";

    // misc
    public static final String LAUNCH = HOST + "misc/launch";
    /**
     * CheckUpdate, UpdateRiZhi and UpdateType all sit under misc/version, so renaming that segment
     * on the server means editing all three lines.
     */
    public static final String CheckUpdate = HOST + "misc/version";
    public static final String UpdateRiZhi = HOST + "misc/version/log";
    public static final String UpdateType = HOST + "misc/version/type";
    public static final String BALANCECHANGETYPE = HOST + "misc/dict";
    public static final String DictionaryManager = HOST + "misc/dict/item";
    public static final String POSPAY = HOST + "misc/upload";
    public static final String GetErweiMa = HOST + "misc/qrcode";
    public static final String AddFeedBack = HOST + "misc/feedback/add";
    public static final String FeedBackList = HOST + "misc/feedback/list";
    /**
     * CUSTOMADDRESSEALL shares the CUSTOMADDRESS name prefix with the address fields below, but it
     * points at misc/regions rather than the address/ path.
     */
    public static final String CUSTOMADDRESSEALL = HOST + "misc/regions";

    // addresses
    public static final String CUSTOMADDRESSLIST = HOST + "address/list";
    public static final String CUSTOMADDRESSADD = HOST + "address/add";
    public static final String CUSTOMADDRESSEDIT = HOST + "address/edit";
    public static final String CUSTOMADDRESSEDELETE = HOST + "address/delete";
    public static final String AddressDetailData = HOST + "address/detail";
    public static final String IntelligenceAddress = HOST + "address/parse";

    // home and goods
    public static final String HOMEBANNER = HOST + "shop/banner";
    /**
     * This group mixes two first segments: fields up to FriendsCircleNoReadNum use shop/, and
     * those from ProductDetailOrder on use goods/.
     */
    public static final String HomePageNewsNew = HOST + "shop/news";
    public static final String HomePageHuodongList = HOST + "shop/activity/list";
    public static final String HomePageHuodongBuried = HOST + "shop/activity/click";
    public static final String HuodongDialog = HOST + "shop/activity/dialog";
    public static final String HuodongRead = HOST + "shop/activity/read";
    public static final String HuodongData = HOST + "shop/activity/data";
    public static final String TimeLimitHuodongList = HOST + "shop/activity/goods";
    public static final String JinPinList = HOST + "shop/hot";
    public static final String ReXiaoAllList = HOST + "shop/bestsellers";
    public static final String ProductHomePage = HOST + "shop/home/goods";
    public static final String ProductMall = HOST + "shop/mall";
    public static final String SALEPRODUCT = HOST + "shop/recommend";
    /**
     * ORDERDEPROMOT points at shop/goods, which is a different route from the goods/ prefix used
     * further down.
     */
    public static final String ORDERDEPROMOT = HOST + "shop/goods";
    public static final String SearchList = HOST + "shop/search";
    public static final String YouHuiList = HOST + "shop/combo/list";
    public static final String YouHuiDetail = HOST + "shop/combo/detail";
    public static final String YouHuiKuaiDiGongSi = HOST + "shop/combo/express";
    public static final String YouHuiYunFei = HOST + "shop/combo/freight";
    public static final String DuiHuanPrefecture = HOST + "shop/exchange/area";
    public static final String DuiHuanProduct = HOST + "shop/exchange/goods";
    public static final String FriendsCircle = HOST + "shop/moments";
    public static final String FriendsCircleNoReadNum = HOST + "shop/moments/unread";
    public static final String ProductDetailOrder = HOST + "goods/detail";
    public static final String ProductAndHuodong = HOST + "goods/activity";
    /**
     * Gift lists exist under several prefixes: goods/gifts here, cart/gifts in the cart group and
     * goods/gift/pickup/places for gift pickup.
     */
    public static final String ProductDetailPop = HOST + "goods/gifts";
    public static final String ProductTypePop = HOST + "goods/offers";
    public static final String ProductDetailPingjiaList = HOST + "goods/comments";
    public static final String ProductAppraisals = HOST + "goods/comment/add";
    public static final String ProductDetailQA = HOST + "goods/qa";
    public static final String ProductDetailSpuQA = HOST + "goods/qa/spu";
    public static final String CONFIRMSpuOrder = HOST + "goods/spu";
    public static final String CONFIRMSpuOrderToGoods = HOST + "goods/spu/pick";
    public static final String GoodsFanChaSpu = HOST + "goods/spu/of";
    public static final String ProductZiTiAddress = HOST + "goods/pickup/places";
    public static final String ZengPinZiTiAddress = HOST + "goods/gift/pickup/places";

    // cart
    public static final String AddShopList = HOST + "cart/list";
    /**
     * ProductDetailAddShop and ProductDetailAddShopNum resolve to cart/ paths, despite sharing the
     * ProductDetail name prefix with the goods/ fields. Likewise, ComfirmOrderAddShop is
     * cart/confirm, which is separate from CONFIRMORDER's order/confirm.
     */
    public static final String ProductDetailAddShop = HOST + "cart/add";
    public static final String AddShopUpdateOne = HOST + "cart/update";
    public static final String AddShopUpdateAll = HOST + "cart/select";
    public static final String AddShopDel = HOST + "cart/delete";
    public static final String ProductDetailAddShopNum = HOST + "cart/count";
    public static final String AddShopZengPin = HOST + "cart/gifts";
    public static final String ComfirmOrderAddShop = HOST + "cart/confirm";

    // checkout and orders
    public static final String CONFIRMORDER = HOST + "order/confirm";
    public static final String CONFIRMORDERFEIGHT = HOST + "order/confirm/freight";
    public static final String NEWORDERPAY = HOST + "order/create";
    public static final String ConFirmOrderOne = HOST + "order/confirm/goods";
    public static final String ConFirmOrderMore = HOST + "order/submit";
    public static final String CheckXiaDan = HOST + "order/check";
    public static final String CheckXiaDanZuHe = HOST + "order/check/combo";
    public static final String GoodsXieYi = HOST + "order/protocol";
    public static final String KuaiDiAddShopCityList = HOST + "order/express";
    public static final String YunFeiNew = HOST + "order/freight";
    public static final String YunFeiNewDetail = HOST + "order/freight/rule";
    public static final String YunFeiNewDetailOrder = HOST + "order/freight/rule/order";
    public static final String SubOrderZiTiAddress = HOST + "order/pickup/place";
    public static final String STOCKORDERLISTALL = HOST + "order/list";
    public static final String FenSiOrderListAll = HOST + "order/fans";
    /**
     * OrderDetailNew maps to order/detail while ORDERDETAIL maps to order/detail/old, so the
     * unsuffixed name is the one bound to the old path.
     */
    public static final String OrderDetailNew = HOST + "order/detail";
    public static final String ORDERDETAIL = HOST + "order/detail/old";
    public static final String ORDERDEREMOVE = HOST + "order/cancel";
    public static final String DelDetailOrder = HOST + "order/delete";
    public static final String CONFIRMRECEIVE = HOST + "order/receive";
    public static final String OrderSendStatus = HOST + "order/sub/status";
    public static final String OrderAppraisalsList = HOST + "order/comments";
    public static final String POSEXAM = HOST + "order/pos";
    public static final String POSEXAMUPLOAD = HOST + "order/pos/upload";
    /**
     * LOGISTERIDELIVERYCODE and LOGISTERINFO use the logistics/ segment although they are grouped
     * with orders. The LogisticsDynamics page above is a separate h5 address.
     */
    public static final String LOGISTERIDELIVERYCODE = HOST + "logistics/list";
    public static final String LOGISTERINFO = HOST + "logistics/detail";

    // payments
    public static final String WXPAY = HOST + "pay/order";
    public static final String WXPAYPICKGOOD = HOST + "pay/pick";
    public static final String RECHARGEPAY = HOST + "pay/recharge";

    // returns
    public static final String APPLYRETURNOrder = HOST + "return/order";
    public static final String APPLYRETURNPickGoods = HOST + "return/pick";
    public static final String ApplyReturnZuHe = HOST + "return/combo";
    public static final String ApplyReturnZuheDetail = HOST + "return/combo/goods";
    /**
     * APPLYRETURNLIST12 uses return/list, and APPLYRETURNLIST3 uses its pick sub-path
     * return/list/pick.
     */
    public static final String APPLYRETURNLIST12 = HOST + "return/list";
    public static final String APPLYRETURNLIST3 = HOST + "return/list/pick";
    public static final String APPLYRETURNLISTDETAIL = HOST + "return/detail";
    public static final String ApplyReturnDetailZuHeFromOrder = HOST + "return/combo/order";
    public static final String ApplyReturnDetailZuHeFromReturnList = HOST + "return/combo/detail";

    // invoices
    public static final String INVOICEADD = HOST + "invoice/add";
    public static final String RETAILINVOICEADD = HOST + "invoice/add/retail";
    public static final String INVOICECANUSEMONEY = HOST + "invoice/amount";
    public static final String INVOICEHCONTENT = HOST + "invoice/content";
    public static final String INVOICEHOSTORY = HOST + "invoice/list";
    public static final String INVOICEHOSTORYDETAIL = HOST + "invoice/detail";
    /**
     * INVOICEHOSTORYDETAIL reads details from invoice/detail, and INVOICEHOSTORYDETAILRETAIL reads
     * them from invoice/detail/order.
     */
    public static final String INVOICEHOSTORYDETAILRETAIL = HOST + "invoice/detail/order";
    public static final String InvoiceListFromOrder = HOST + "invoice/order";
    public static final String INVOICESEARCH = HOST + "invoice/company/search";
    public static final String INVOICESEARCHINFO = HOST + "invoice/company";
    public static final String SENDEMAIL = HOST + "invoice/email";

    // pick up and send goods
    public static final String PICKGOOD = HOST + "pick/create";
    public static final String PICKGOODDETAIL = HOST + "pick/detail";
    public static final String PICKGOODFEIGHT = HOST + "pick/freight";
    public static final String PICKGOODLIST = HOST + "pick/list";
    public static final String REMOVEPICKGOOD = HOST + "pick/cancel";
    public static final String DelDetailPickGoods = HOST + "pick/delete";
    public static final String PickGoodSpu = HOST + "pick/spu";
    public static final String PickGoodAgnainSpu = HOST + "pick/spu/product";
    public static final String PickGoodsIfZiTi = HOST + "pick/selfpick";
    public static final String PickGoodsSendStatus = HOST + "pick/status";
    public static final String KuaiDiTiHuoCityList = HOST + "pick/express";
    public static final String PICKINSTORE = HOST + "pick/store";
    /**
     * From SendGoodsList on, fields use the send/ segment instead of pick/.
     */
    public static final String SendGoodsList = HOST + "send/list";
    public static final String SendGoodsDetail = HOST + "send/detail";
    public static final String SendGoodsGo = HOST + "send/create";
    public static final String SendGoodsCancel = HOST + "send/cancel";

    // stock
    public static final String MYREPORTLIST = HOST + "stock/goods";
    /**
     * Three similarly named fields lead to different routes: MYREPORTLIST to stock/goods,
     * MYREPORTLIST2 to stock/list, and MyReportList to stock/records. MyReportList differs from
     * MYREPORTLIST only in letter case, which Java treats as a distinct identifier.
     */
    public static final String MYREPORTLIST2 = HOST + "stock/list";
    public static final String MyReportList = HOST + "stock/records";
    public static final String MyReportDetail = HOST + "stock/record";
    public static final String KucunNum = HOST + "stock/num";
    public static final String TRANSFERGOOD = HOST + "stock/transfer";
    public static final String TransferGoodsSuccess = HOST + "stock/transfer/detail";
    public static final String EXCHANGEADD = HOST + "stock/exchange";
    public static final String EXCHANGEDETAIL = HOST + "stock/exchange/detail";
    public static final String EXCHANGELIST1 = HOST + "stock/exchange/list";
    public static final String EXCHANGERULE = HOST + "stock/exchange/rule";

    // balance
    public static final String MYBALANCELIST = HOST + "money/list";
    public static final String MYBALANCELISTDETAIL = HOST + "money/detail";
    public static final String FREEZEINTEGAL = HOST + "money/frozen";
    public static final String RECHARGEPAYLIST = HOST + "money/recharge/list";
    public static final String RECHARGEPAYDETAIL = HOST + "money/recharge/detail";
    public static final String TuiKuan = HOST + "money/recharge/refund";
    public static final String Deducted = HOST + "money/deducted";
    public static final String LimitWithdrawal = HOST + "money/withdraw/limit";
    public static final String SeeTixianContract = HOST + "money/withdraw/contract";
    public static final String WIDTHDRAW = HOST + "money/withdraw";
    public static final String WIDTHDRAWDETAIL = HOST + "money/withdraw/detail";
    public static final String WIDTHDRAWLIST = HOST + "money/withdraw/list";
    public static final String TRANSFERMONEY = HOST + "money/transfer";
    public static final String TransferMoneyList = HOST + "money/transfer/list";
    public static final String TransferMoneySuccess = HOST + "money/transfer/detail";

    // bank cards
    public static final String BANDCARDLIST = HOST + "card/list";
    public static final String BANDCARDADD = HOST + "card/add";
    public static final String BANDCARDETAIL = HOST + "card/detail";
    public static final String BANDCARDELETE = HOST + "card/delete";
    public static final String BankCareReceive = HOST + "card/apply";

    // points and coins
    public static final String MYINTEGALLIST = HOST + "points/list";
    public static final String TransferIntegalLiuShuiDetail = HOST + "points/detail";
    /**
     * Transfer routes follow one pattern across groups. Points, coin and option each have
     * transfer, transfer/confirm and transfer/detail, and option also has transfer/list. Money has
     * transfer, transfer/list and transfer/detail with no confirm step, and stock has only
     * transfer and transfer/detail.
     */
    public static final String TRANSFERINTEGAL = HOST + "points/transfer";
    public static final String TRANSFERINTEGALSUBMIT = HOST + "points/transfer/confirm";
    public static final String TransferIntegalDetail = HOST + "points/transfer/detail";
    public static final String GuoBiList = HOST + "coin/list";
    public static final String GuoBiDetail = HOST + "coin/detail";
    public static final String GuoBiZhuan = HOST + "coin/transfer";
    public static final String TransFerGuoBi = HOST + "coin/transfer/confirm";
    public static final String TransFerGuoBiSuccess = HOST + "coin/transfer/detail";

    // coupons
    public static final String CouponList = HOST + "coupon/list";
    public static final String CouponNum = HOST + "coupon/num";
    public static final String CouponExchange = HOST + "coupon/exchange";
    public static final String CouponProductList = HOST + "coupon/goods";
    public static final String CouponOrderList = HOST + "coupon/order";

    // equity
    public static final String MYEQUITY = HOST + "equity/info";
    public static final String MYEQUITYDETAIL = HOST + "equity/detail";
    public static final String MYEQUITYSETTLE = HOST + "equity/settle";
    /**
     * MYEQUITYSETTLE and MYEQUITYSETTLEMONTHQUEST are the settle and settle/result routes, while
     * MYEQUITYSETTLEMONTH is equity/month.
     */
    public static final String MYEQUITYSETTLEMONTHQUEST = HOST + "equity/settle/result";
    public static final String MYEQUITYSETTLEMONTH = HOST + "equity/month";
    public static final String MyEquityServiceList = HOST + "equity/service/list";
    public static final String MyEquityNoFaFangServiceList = HOST + "equity/service/pending";
    public static final String MyEquityServiceDetail = HOST + "equity/service/detail";
    public static final String MyEquityServiceDetailToDo = HOST + "equity/service/claim";
    public static final String JiangliProductList = HOST + "equity/region/goods";
    public static final String QuyuJiangliDetail = HOST + "equity/region/list";
    public static final String KaoheYeJiCode = HOST + "equity/assess";
    public static final String KaoheYeJiDetail = HOST + "equity/assess/result";
    /**
     * The QiQuanZhuan fields sit in this group but use the option/ segment, not equity/.
     */
    public static final String QiQuanZhuan = HOST + "option/transfer";
    public static final String QiQuanZhuanConfirm = HOST + "option/transfer/confirm";
    public static final String QiQuanZhuanDetail = HOST + "option/transfer/detail";
    public static final String QiQuanZhuanList = HOST + "option/transfer/list";

    // honours and membership
    public static final String Honor = HOST + "honor/list";
    public static final String MedalList = HOST + "honor/medals";
    public static final String GetVipImg = HOST + "member/image";
    public static final String VipLogo = HOST + "member/logo";
    public static final String UpJiLuList = HOST + "member/upgrades";
    public static final String UpHeHuoRenProductList = HOST + "member/packages";
    public static final String JoinHeHuoRenProductList = HOST + "member/join/packages";
    public static final String UserHuiBenSwarms = HOST + "member/payback";
    public static final String UserHuiBenSwitch = HOST + "member/payback/switch";
    public static final String UserHuiBenSwitchStatus = HOST + "member/payback/status";
    public static final String Mall_PartnerRaiderList = HOST + "member/raiders";
    public static final String Mall_ToUp = HOST + "member/toup";
    public static final String Mall_VIPList = HOST + "member/vip";
    public static final String Mall_XuHuo = HOST + "member/restock";

    // find
    public static final String FINDNEW2 = HOST + "find/news";
    public static final String FINDVIDEO = HOST + "find/hot";
    public static final String BRANDHISTORY = HOST + "find/brand";
    public static final String SMALLCLASS = HOST + "find/classes";
    public static final String SMALLCLASSDETAIL = HOST + "find/class";
    public static final String SMALLCLASSDETAIL2 = HOST + "find/video";
    public static final String SMALLCLASSDURATION = HOST + "find/video/duration";
    public static final String SMALLWEBLIST = HOST + "find/articles";
    public static final String SMALLWEBSHARE = HOST + "find/article/share";
    public static final String ContentREAD = HOST + "find/read";
    /**
     * NOTICEREAD here (find/notice/read) and NOTICERead in the message group (msg/notice/read)
     * differ only in letter case. Java treats them as separate fields with separate routes, so
     * choose one by its path rather than by a case-insensitive search.
     */
    public static final String NOTICEREAD = HOST + "find/notice/read";

    // messages
    public static final String MESSAGE = HOST + "msg/types";
    public static final String MESSAGEDETAILLIST = HOST + "msg/list";
    public static final String MESSAGEDETAILISREAD = HOST + "msg/read";
    public static final String MESSAGEDETAILISREADTOTAL = HOST + "msg/unread";
    public static final String NewReadAll = HOST + "msg/read/all";
    public static final String NOTICE = HOST + "msg/notices";
    public static final String NOTICEDIA = HOST + "msg/notice/popup";
    /**
     * This is the msg/ counterpart of NOTICEREAD in the find group; the two names differ only in
     * case.
     */
    public static final String NOTICERead = HOST + "msg/notice/read";

    // contract
    public static final String CONTACTADDRESS = HOST + "contract/info";
    /**
     * CONTACTADDRESS, despite its name, is contract/info. These contract/ routes are API calls on
     * HOST, distinct from the CONTRACTDETAIL pages under h5/.
     */
    public static final String CHECKCONTRACT = HOST + "contract/check";
    public static final String DOWNLOADCONTRACT = HOST + "contract/download";
    public static final String SIGNCONTRACT = HOST + "contract/sign";

    // customers
    public static final String CRMPAGE = HOST + "crm/home";
    public static final String TimePlan = HOST + "crm/plan/day";
    public static final String AllMonthTimePlan = HOST + "crm/plan/list";
    public static final String CRMADDPLAN = HOST + "crm/plan/save";
    public static final String CRMPLANDETAIL = HOST + "crm/plan/detail";
    public static final String CRMPLANDELETE = HOST + "crm/plan/delete";
    public static final String AllMonthDailyRecord = HOST + "crm/visit/list";
    public static final String VisitRecordFragmentList = HOST + "crm/visit/customer";
    public static final String CRMADDVISIT = HOST + "crm/visit/save";
    public static final String CRMVISITDETAIL = HOST + "crm/visit/detail";
    public static final String CRMVISITDELETE = HOST + "crm/visit/delete";
    public static final String CRMCUSLIST = HOST + "crm/customer/list";
    public static final String SearchCustomList = HOST + "crm/customer/search";
    public static final String WeekCustomList = HOST + "crm/customer/week";
    /**
     * CrmAddCustom posts to crm/customer/add and CRMADDCUS to crm/customer/save, so the two names
     * point at different routes and are not interchangeable.
     */
    public static final String CrmAddCustom = HOST + "crm/customer/add";
    public static final String CRMADDCUS = HOST + "crm/customer/save";
    public static final String CRMCUSDETAIL = HOST + "crm/customer/detail";
    public static final String CRMCUSDELETE = HOST + "crm/customer/delete";
    public static final String SelectLabel = HOST + "crm/label/list";
    public static final String SelectLabelMyself = HOST + "crm/label/mine";
    public static final String AddLabelMyself = HOST + "crm/label/add";
    public static final String DelLabelMyself = HOST + "crm/label/delete";
    /**
     * Label routes split four ways: add (AddLabelMyself), save (SaveLabel), attach
     * (SaveCustomLabelRelation) and detach (DelLabelCustomMyself).
     */
    public static final String SaveLabel = HOST + "crm/label/save";
    public static final String SaveCustomLabelRelation = HOST + "crm/label/attach";
    public static final String DelLabelCustomMyself = HOST + "crm/label/detach";
    public static final String JianKangList = HOST + "crm/health/list";
    /**
     * HealthInfoFragmentList reads crm/health/detail, while JianKangList reads crm/health/list.
     */
    public static final String HealthInfoFragmentList = HOST + "crm/health/detail";
    public static final String EditHealthInfoFragment = HOST + "crm/health/save";
}
