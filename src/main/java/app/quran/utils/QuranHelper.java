/*
 * Holds app-wide static state for the reader (application context, current activity, current page,
 * the last toast and a cached bitmap) beside hard-coded page tables. shareAya and
 * copyAyaToClipboard read one row from Database by id, format it as text, and pass it to the share
 * chooser or the clipboard. The lookup and toast tables switch on page - 1, so page 2 is the first
 * page they name and page 1 always gets an empty result or no toast. setContext and setActivity
 * must run before the clipboard, resource and toast paths, which call methods on the stored
 * context and activity without null checks.
 */
package app.quran.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.pellemex.app.R;

import app.quran.core.database.Database;

import androidx.annotation.ColorRes;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Every member is static, so all callers share a single copy of each field, and a value written
 * from one screen is what the next reader sees.
 */
public class QuranHelper {
    public static int screenHeight = 0;
    /**
     * Public and writable, but getActivity, showToast and shareAya all go through currentActivity.
     * Assigning this field alone does not change where toasts and the share chooser appear;
     * setActivity is the call that does.
     */
    public static Activity activity = null;
    /**
     * setContext assigns this field and packageName together. Assigning the public field directly
     * skips the packageName update, so getPackage keeps its earlier value.
     */
    public static Context appContext = null;
    /**
     * The activity used to inflate and show toasts and to start the share chooser. It is null
     * until setActivity runs, and those paths call methods on it directly, so a call before then
     * ends in a NullPointerException.
     */
    private static Activity currentActivity = null;
    /**
     * Stored as given by setCurrentPage or a direct write. No range check is made, so it can hold
     * a page that the tables below do not name.
     */
    public static int currentPage = 0;
    public static int headerOffset = 1;
    /**
     * Filled from context.getPackageName() in setContext; until then getPackage returns this empty
     * string.
     */
    private static String packageName = "";
    /**
     * The most recent toast built by showToast, kept so the next call can cancel it first; as a
     * result, at most one of this class's toasts is on screen at a time.
     */
    public static Toast toast;
    public static ArrayList<HashMap<String, String>> ayaRows;
    /**
     * Released by recycleBitmap, which recycles it and resets the field to null, so a bitmap
     * stored here is handed over to that method's lifetime.
     */
    public static Bitmap cachedBitmap;
    public static String searchText = "";
    public static int screenWidth = 0;
    public static ListView searchListView = null;
    public static ListView tafsirListView = null;
    public static TextView ayaHeaderView = null;
    public static TextView surahHeaderView = null;
    
    public static int pageImageHeight = 794;
    public static int pageImageWidth = 493;
    /**
     * Equals the highest page getPageForIndex returns (605 for indices 111 to 113) and the last
     * page getSurahName names, since its case 604 is page 605.
     */
    public static int pageCount = 605;
    /**
     * Matches the indices getPageForIndex answers, 0 through 113; index 114 falls through to its
     * default and returns 0.
     */
    public static int surahCount = 114;
    public static int lastPage = 605;
    public static int firstSurahPage = 603;
    /**
     * 604 equals pageCount - 1, which is also the number of pages from 2 to 605 that the lookup
     * tables cover.
     */
    public static int totalPages = 604;
    public static int lastSura = 0;
    
    /**
     * Reads one row by id and opens the system share chooser with its formatted text. When
     * queryRow returns null, nothing is built or shown, so an unknown id passes with no message.
     */
    public static void shareAya(String aya_id) {
        HashMap<String, String> aya = Database.queryRow("select sora_name, aya, text2, text3 from ayati where id=" + aya_id);
        if (aya != null) {
            // The text is built as a leading newline, text2 in parentheses, sora_name followed by
            // the aya number in parentheses, a blank line, then text3. With text2 "A", sora_name
            // "B", aya "7" and text3 "C", the result is "\n( A )\nB (7)\n\nC". A column absent
            // from the map reads as null, and string concatenation writes it as the word null.
            String aya_text = "";
            aya_text += "\n";

            aya_text += "( " + aya.get("text2") + " )\n";
            aya_text += aya.get("sora_name") + " (" + aya.get("aya") + ")\n\n";
            aya_text += aya.get("text3");

            // ACTION_SEND with type text/plain offers every installed app that accepts plain text.
            // The subject extra carries a fixed Arabic title, which targets such as mail apps use.
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "التفسير الميسر");
            // The shared body is the aya text, two newlines and a fixed store link.
            // copyAyaToClipboard builds the same aya text without this link, so a change to the
            // format has to be made in both methods.
            sharingIntent.putExtra(Intent.EXTRA_TEXT, aya_text + "\n\nhttps://play.google.com/store/apps/details?id=com.example.app");
            // createChooser shows the picker every time, with a fixed Arabic title, instead of
            // reusing a remembered default app. The intent starts from currentActivity, so
            // setActivity must have run.
            getActivity().startActivity(Intent.createChooser(sharingIntent, "مشاركة عن طريق"));
        }
    }
    
    /**
     * Copies the same formatted aya text that shareAya sends, then confirms with a short toast.
     * When queryRow returns null, nothing is copied and no toast appears.
     */
    public static void copyAyaToClipboard(String aya_id) {
        HashMap<String, String> aya = Database.queryRow("select sora_name, aya, text2, text3 from ayati where id=" + aya_id);
        if (aya != null) {
            String aya_text = "";
            aya_text += "\n";

            aya_text += "( " + aya.get("text2") + " )\n";
            aya_text += aya.get("sora_name") + " (" + aya.get("aya") + ")\n\n";
            aya_text += aya.get("text3");

            // android.content.ClipboardManager and ClipData only exist from API 11 (HONEYCOMB).
            // Older devices take the legacy android.text.ClipboardManager, which stores plain text
            // through setText.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                android.text.ClipboardManager cm = (android.text.ClipboardManager) QuranHelper.getAppContext().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
                cm.setText(aya_text);
            }
            else {
                // Both branches reach the clipboard service through the application context from
                // setContext, not the activity. A null appContext stops here with a
                // NullPointerException.
                android.content.ClipboardManager cm = (android.content.ClipboardManager) QuranHelper.getAppContext().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
                // newPlainText pairs the label "Copied Text" with the aya text. setPrimaryClip
                // replaces whatever the clipboard held before.
                android.content.ClipData clip = android.content.ClipData.newPlainText("Copied Text", aya_text);
                cm.setPrimaryClip(clip);
            }
            // The confirmation goes through showToast, so this step still needs setActivity to
            // have run, even though the clipboard used the application context.
            showToast("تم النسخ بنجاح",true);
        }
    }
    
    /**
     * Returns the context stored by setContext, or null before that; getResourceId and
     * copyAyaToClipboard call through it without a check.
     */
    public static Context getAppContext() {
        return QuranHelper.appContext;
    }
    
    /**
     * Stores the context and caches its package name in one step. A null argument sets appContext
     * to null and then throws a NullPointerException at getPackageName, leaving packageName
     * unchanged.
     */
    public static void setContext(Context context) {
        appContext = context;
        packageName = context.getPackageName();
    }

    public static Activity getActivity() {
        return QuranHelper.currentActivity;
    }

    /**
     * Replaces the activity used by showToast and shareAya. Call it again when another activity
     * comes to the front, because those methods read this field on every call.
     */
    public static void setActivity(Activity activity) {
        QuranHelper.currentActivity = activity;
    }

    /**
     * Writes currentPage as given; no bounds are checked, so 0 or a page above 605 is stored just
     * the same.
     */
    public static void setCurrentPage(int currentPage) {
        QuranHelper.currentPage = currentPage;
    }

    /**
     * Returns the package name cached by setContext, or an empty string before the first call.
     */
    public static String getPackage() {
        return packageName;
    }

    /**
     * Looks up a resource of this package by its name and type, such as a surah's type in raw.
     */
    public static int getResourceId(String name, String type) {
        // getIdentifier returns 0 when no resource has that name and type, so callers must treat 0
        // as not found. The package comes from the context itself, not from the cached
        // packageName.
        return getAppContext().getResources().getIdentifier(name, type, getAppContext().getPackageName());
    }

    public static void recycleBitmap() {
        // The field is read into a local first, so the null check and the recycle act on the same
        // object.
        Bitmap bitmap = QuranHelper.cachedBitmap;
        if (bitmap != null) {
            // recycle frees the pixel memory, and a recycled bitmap cannot be drawn again, so any
            // view still showing it must stop before this runs. Resetting the field afterwards
            // makes a second call do nothing.
            bitmap.recycle();
            QuranHelper.cachedBitmap = null;
        }
    }

    public static void setStatusBarColor(Activity activity, @ColorRes int color) {
        // Window.setStatusBarColor exists from API 21 (LOLLIPOP), so on older versions the method
        // does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // The status bar color only takes effect when the window draws the system bar
            // backgrounds and the status bar is not translucent, so both flags are set before the
            // color.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(activity.getResources().getColor(color));
        }
    }
    
    /**
     * Reads a long from the default shared preferences. A missing key gives 0, so a stored 0 and
     * no value look the same; a key that holds another type throws ClassCastException.
     */
    public static long getPrefLong(Context context, String prefName) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        return prefs.getLong(prefName, 0);
    }

    public static void savePrefLong(Context context, String prefName, long value) {
        // Each call opens its own editor and commits one key, so writing several keys this way
        // costs one disk write per key.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor prefsEditor = prefs.edit();

        prefsEditor.putLong(prefName, value);
        // commit writes to disk on the calling thread before it returns, so the value is persisted
        // when this method ends; apply would return first and write later.
        prefsEditor.commit();

    }

    /**
     * Maps a page number to the Arabic label of the surah listed for that page, matching on page -
     * 1: page 2 hits case 1 and page 3 hits case 2. Each page yields exactly one label, even where
     * several surah indices start on it. getPageForIndex gives 588 for both indices 81 and 82, yet
     * getSurahName(588) matches case 587 and returns a single label.
     */
    public static String getSurahName(int page) {

        // Starts empty; every branch, default included, assigns it, so the result is never null.
        String sora = "";

        // The switch key is page - 1. Page 1 becomes 0, which no case lists, so it falls to
        // default, as does any page below 1 or above 605.
        switch (page - 1) {
            // Case 1 is the only key for the first label, so that surah occupies page 2 alone;
            // getPageForIndex(0) returns the same page.
            case 1:
                sora = "سورة الفاتحة";
            break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
                // Cases 2 to 49 share one label and cover pages 3 through 50; getPageForIndex(1)
                // returns 3, the first of them.
                sora = "سورة البقرة";
            break;
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
            case 58:
            case 59:
            case 60:
            case 61:
            case 62:
            case 63:
            case 64:
            case 65:
            case 66:
            case 67:
            case 68:
            case 69:
            case 70:
            case 71:
            case 72:
            case 73:
            case 74:
            case 75:
            case 76:
                // Cases 50 to 76 cover pages 51 through 77. Their first page, 51, is what
                // getPageForIndex(2) returns, so that start page resolves here to the third label.
                sora = "سورة آل عمران";
            break;
            case 77:
            case 78:
            case 79:
            case 80:
            case 81:
            case 82:
            case 83:
            case 84:
            case 85:
            case 86:
            case 87:
            case 88:
            case 89:
            case 90:
            case 91:
            case 92:
            case 93:
            case 94:
            case 95:
            case 96:
            case 97:
            case 98:
            case 99:
            case 100:
            case 101:
            case 102:
            case 103:
            case 104:
            case 105:
                // The range starts follow getPageForIndex. Index 3 returns 78, and this block
                // starts at case 77. Index 4 returns 107, and the next block starts at case 106.
                sora = "سورة النساء";
            break;
            case 106:
            case 107:
            case 108:
            case 109:
            case 110:
            case 111:
            case 112:
            case 113:
            case 114:
            case 115:
            case 116:
            case 117:
            case 118:
            case 119:
            case 120:
            case 121:
            case 122:
            case 123:
            case 124:
            case 125:
            case 126:
            case 127:
                sora = "سورة المائدة";
            break;
            case 128:
            case 129:
            case 130:
            case 131:
            case 132:
            case 133:
            case 134:
            case 135:
            case 136:
            case 137:
            case 138:
            case 139:
            case 140:
            case 141:
            case 142:
            case 143:
            case 144:
            case 145:
            case 146:
            case 147:
            case 148:
            case 149:
            case 150:
                sora = "سورة الأنعام";
            break;
            case 151:
            case 152:
            case 153:
            case 154:
            case 155:
            case 156:
            case 157:
            case 158:
            case 159:
            case 160:
            case 161:
            case 162:
            case 163:
            case 164:
            case 165:
            case 166:
            case 167:
            case 168:
            case 169:
            case 170:
            case 171:
            case 172:
            case 173:
            case 174:
            case 175:
            case 176:
                sora = "سورة الأعراف";
            break;
            case 177:
            case 178:
            case 179:
            case 180:
            case 181:
            case 182:
            case 183:
            case 184:
            case 185:
            case 186:
                sora = "سورة الأنفال";
            break;
            case 187:
            case 188:
            case 189:
            case 190:
            case 191:
            case 192:
            case 193:
            case 194:
            case 195:
            case 196:
            case 197:
            case 198:
            case 199:
            case 200:
            case 201:
            case 202:
            case 203:
            case 204:
            case 205:
            case 206:
            case 207:
                // Cases 187 to 207 cover pages 188 through 208. getPageForIndex(8) returns 188,
                // and getPageForIndex(9) returns 209, one page after this block ends.
                sora = "سورة التوبة";
            break;
            case 208:
            case 209:
            case 210:
            case 211:
            case 212:
            case 213:
            case 214:
            case 215:
            case 216:
            case 217:
            case 218:
            case 219:
            case 220:
                sora = "سورة يونس";
            break;
            case 221:
            case 222:
            case 223:
            case 224:
            case 225:
            case 226:
            case 227:
            case 228:
            case 229:
            case 230:
            case 231:
            case 232:
            case 233:
            case 234:
                sora = "سورة هود";
            break;
            case 235:
            case 236:
            case 237:
            case 238:
            case 239:
            case 240:
            case 241:
            case 242:
            case 243:
            case 244:
            case 245:
            case 246:
            case 247:
            case 248:
                sora = "سورة يوسف";
            break;
            case 249:
            case 250:
            case 251:
            case 252:
            case 253:
            case 254:
                sora = "سورة الرعد";
            break;
            case 255:
            case 256:
            case 257:
            case 258:
            case 259:
            case 260:
            case 261:
                sora = "سورة إبراهيم";
            break;
            case 262:
            case 263:
            case 264:
            case 265:
            case 266:
                sora = "سورة الحجر";
            break;
            case 267:
            case 268:
            case 269:
            case 270:
            case 271:
            case 272:
            case 273:
            case 274:
            case 275:
            case 276:
            case 277:
            case 278:
            case 279:
            case 280:
            case 281:
                sora = "سورة النحل";
            break;
            case 282:
            case 283:
            case 284:
            case 285:
            case 286:
            case 287:
            case 288:
            case 289:
            case 290:
            case 291:
            case 292:
                sora = "سورة الإسراء";
            break;
            case 293:
            case 294:
            case 295:
            case 296:
            case 297:
            case 298:
            case 299:
            case 300:
            case 301:
            case 302:
            case 303:
            case 304:
                sora = "سورة الكهف";
            break;
            case 305:
            case 306:
            case 307:
            case 308:
            case 309:
            case 310:
            case 311:
                sora = "سورة مريم";
            break;
            case 312:
            case 313:
            case 314:
            case 315:
            case 316:
            case 317:
            case 318:
            case 319:
            case 320:
            case 321:
                sora = "سورة طه";
            break;
            case 322:
            case 323:
            case 324:
            case 325:
            case 326:
            case 327:
            case 328:
            case 329:
            case 330:
            case 331:
                sora = "سورة الأنبياء";
            break;
            case 332:
            case 333:
            case 334:
            case 335:
            case 336:
            case 337:
            case 338:
            case 339:
            case 340:
            case 341:
                sora = "سورة الحج";
            break;
            case 342:
            case 343:
            case 344:
            case 345:
            case 346:
            case 347:
            case 348:
            case 349:
                sora = "سورة المومنون";
            break;
            case 350:
            case 351:
            case 352:
            case 353:
            case 354:
            case 355:
            case 356:
            case 357:
            case 358:
                sora = "سورة النور";
            break;
            case 359:
            case 360:
            case 361:
            case 362:
            case 363:
            case 364:
            case 365:
            case 366:
                sora = "سورة الفرقان";
            break;
            case 367:
            case 368:
            case 369:
            case 370:
            case 371:
            case 372:
            case 373:
            case 374:
            case 375:
            case 376:
                sora = "سورة الشعراء";
            break;
            case 377:
            case 378:
            case 379:
            case 380:
            case 381:
            case 382:
            case 383:
            case 384:
                sora = "سورة النمل";
            break;
            case 385:
            case 386:
            case 387:
            case 388:
            case 389:
            case 390:
            case 391:
            case 392:
            case 393:
            case 394:
            case 395:
                sora = "سورة القصص";
            break;
            case 396:
            case 397:
            case 398:
            case 399:
            case 400:
            case 401:
            case 402:
            case 403:
                sora = "سورة العنكبوت";
            break;
            case 404:
            case 405:
            case 406:
            case 407:
            case 408:
            case 409:
            case 410:
                sora = "سورة الروم";
            break;
            case 411:
            case 412:
            case 413:
            case 414:
                sora = "سورة لقمان";
            break;
            case 415:
            case 416:
            case 417:
                sora = "سورة السجدة";
            break;
            case 418:
            case 419:
            case 420:
            case 421:
            case 422:
            case 423:
            case 424:
            case 425:
            case 426:
            case 427:
                sora = "سورة الأحزاب";
            break;
            case 428:
            case 429:
            case 430:
            case 431:
            case 432:
            case 433:
                sora = "سورة سبأ";
            break;
            case 434:
            case 435:
            case 436:
            case 437:
            case 438:
            case 439:
                sora = "سورة فاطر";
            break;
            case 440:
            case 441:
            case 442:
            case 443:
            case 444:
            case 445:
                sora = "سورة يس";
            break;
            case 446:
            case 447:
            case 448:
            case 449:
            case 450:
            case 451:
            case 452:
                sora = "سورة الصافات";
            break;
            case 453:
            case 454:
            case 455:
            case 456:
            case 457:
                sora = "سورة ص";
            break;
            case 458:
            case 459:
            case 460:
            case 461:
            case 462:
            case 463:
            case 464:
            case 465:
            case 466:
                sora = "سورة الزمر";
            break;
            case 467:
            case 468:
            case 469:
            case 470:
            case 471:
            case 472:
            case 473:
            case 474:
            case 475:
            case 476:
                sora = "سورة غافر";
            break;
            case 477:
            case 478:
            case 479:
            case 480:
            case 481:
            case 482:
                sora = "سورة فصلت";
            break;
            case 483:
            case 484:
            case 485:
            case 486:
            case 487:
            case 488:
                sora = "سورة الشورى";
            break;
            case 489:
            case 490:
            case 491:
            case 492:
            case 493:
            case 494:
            case 495:
                sora = "سورة الزخرف";
            break;
            case 496:
            case 497:
            case 498:
                sora = "سورة الدخان";
            break;
            case 499:
            case 500:
            case 501:
                sora = "سورة الجاثية";
            break;
            case 502:
            case 503:
            case 504:
            case 505:
            case 506:
                sora = "سورة الأحقاف";
            break;
            case 507:
            case 508:
            case 509:
            case 510:
                sora = "سورة محمد";
            break;
            case 511:
            case 512:
            case 513:
            case 514:
                sora = "سورة الفتح";
            break;
            case 515:
            case 516:
            case 517:
                sora = "سورة الحجرات";
            break;
            case 518:
            case 519:
                sora = "سورة ق";
            break;
            case 520:
            case 521:
            case 522:
                sora = "سورة الذاريات";
            break;
            case 523:
            case 524:
            case 525:
                sora = "سورة الطور";
            break;
            case 526:
            case 527:
                sora = "سورة النجم";
            break;
            case 528:
            case 529:
            case 530:
                sora = "سورة القمر";
            break;
            case 531:
            case 532:
            case 533:
                sora = "سورة الرحمن";
            break;
            case 534:
            case 535:
            case 536:
                sora = "سورة الواقعة";
            break;
            case 537:
            case 538:
            case 539:
            case 540:
            case 541:
                sora = "سورة الحديد";
            break;
            case 542:
            case 543:
            case 544:
                sora = "سورة المجادلة";
            break;
            case 545:
            case 546:
            case 547:
            case 548:
                sora = "سورة الحشر";
            break;
            case 549:
            case 550:
                sora = "سورة الممتحنة";
            break;
            case 551:
            case 552:
                sora = "سورة الصف";
            break;
            // Case 553 alone maps to this label, so page 554 is its only page; getPageForIndex(61)
            // returns 554 as well.
            case 553:
                sora = "سورة الجمعة";
            break;
            case 554:
            case 555:
                sora = "سورة المنافقون";
            break;
            case 556:
            case 557:
                sora = "سورة التغابن";
            break;
            case 558:
            case 559:
                sora = "سورة الطلاق";
            break;
            case 560:
            case 561:
                sora = "سورة التحريم";
            break;
            case 562:
            case 563:
                sora = "سورة الملك";
            break;
            case 564:
            case 565:
                sora = "سورة القلم";
            break;
            case 566:
            case 567:
                sora = "سورة الحاقة";
            break;
            case 568:
            case 569:
                sora = "سورة المعارج";
            break;
            case 570:
            case 571:
                sora = "سورة نوح";
            break;
            case 572:
            case 573:
                sora = "سورة الجن";
            break;
            case 574:
                sora = "سورة المزمل";
            break;
            case 575:
            case 576:
                sora = "سورة المدثر";
            break;
            case 577:
                sora = "سورة القيامة";
            break;
            case 578:
            case 579:
                sora = "سورة الإنسان";
            break;
            case 580:
            case 581:
                sora = "سورة المرسلات";
            break;
            case 582:
                sora = "سورة النبأ";
            break;
            case 583:
            case 584:
                sora = "سورة النازعات";
            break;
            case 585:
                sora = "سورة عبس";
            break;
            case 586:
                sora = "سورة التكوير";
            break;
            case 587:
                sora = "سورة الإنفطار";
            break;
            case 588:
                sora = "سورة المطففين";
            break;
            case 589:
                sora = "سورة الإنشقاق";
            break;
            case 590:
                sora = "سورة البروج";
            break;
            case 591:
                sora = "سورة الطارق";
            break;
            case 592:
                sora = "سورة الغاشية";
            break;
            case 593:
                sora = "سورة الفجر";
            break;
            case 594:
                sora = "سورة البلد";
            break;
            case 595:
                sora = "سورة الشمس";
            break;
            case 596:
                sora = "سورة الضحى";
            break;
            case 597:
                sora = "سورة التين";
            break;
            case 598:
                sora = "سورة القدر";
            break;
            case 599:
                sora = "سورة الزلزلة";
            break;
            case 600:
                sora = "سورة القارعة";
            break;
            case 601:
                sora = "سورة العصر";
            break;
            case 602:
                sora = "سورة قريش";
            break;
            case 603:
                sora = "سورة الكافرون";
            break;
            // Case 604 is the last key, so page 605 is the highest page with a label.
            // getPageForIndex returns 605 for indices 111, 112 and 113, and all three resolve here
            // to this single label.
            case 604:
                sora = "سورة الإخلاص";
            break;

            // Reached for page 1, zero, negatives and pages above 605, and gives an empty string
            // rather than null.
            default:
                sora = "";
            break;
        }

        return sora;

    }

    /**
     * Returns the hizb label for a page by matching page - 1, returning directly from each branch.
     * The first page of each hizb range is the page mapIndexToPage gives for that hizb: hizb 6
     * spans cases 51 to 61 (pages 52 through 62), and mapIndexToPage(5) returns 52.
     */
    public static String getHizbName(int page) {

        // Page 1 becomes key 0, which no case lists, so it returns the empty string from default,
        // as do zero and negative pages.
        switch (page - 1) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                return "الحزب 1";
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
                return "الحزب 2";
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
                // Ranges run from 9 to 14 keys. Hizb 3 spans cases 22 to 31, ten pages, while hizb
                // 5 spans cases 42 to 50, nine pages.
                return "الحزب 3";
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
                return "الحزب 4";
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
                return "الحزب 5";
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
            case 58:
            case 59:
            case 60:
            case 61:
                return "الحزب 6";
            case 62:
            case 63:
            case 64:
            case 65:
            case 66:
            case 67:
            case 68:
            case 69:
            case 70:
            case 71:
                return "الحزب 7";
            case 72:
            case 73:
            case 74:
            case 75:
            case 76:
            case 77:
            case 78:
            case 79:
            case 80:
            case 81:
                return "الحزب 8";
            case 82:
            case 83:
            case 84:
            case 85:
            case 86:
            case 87:
            case 88:
            case 89:
            case 90:
            case 91:
                return "الحزب 9";
            case 92:
            case 93:
            case 94:
            case 95:
            case 96:
            case 97:
            case 98:
            case 99:
            case 100:
            case 101:
                return "الحزب 10";
            case 102:
            case 103:
            case 104:
            case 105:
            case 106:
            case 107:
            case 108:
            case 109:
            case 110:
            case 111:
                return "الحزب 11";
            case 112:
            case 113:
            case 114:
            case 115:
            case 116:
            case 117:
            case 118:
            case 119:
            case 120:
                return "الحزب 12";
            case 121:
            case 122:
            case 123:
            case 124:
            case 125:
            case 126:
            case 127:
            case 128:
            case 129:
            case 130:
            case 131:
                return "الحزب 13";
            case 132:
            case 133:
            case 134:
            case 135:
            case 136:
            case 137:
            case 138:
            case 139:
            case 140:
            case 141:
                return "الحزب 14";
            case 142:
            case 143:
            case 144:
            case 145:
            case 146:
            case 147:
            case 148:
            case 149:
            case 150:
                return "الحزب 15";
            case 151:
            case 152:
            case 153:
            case 154:
            case 155:
            case 156:
            case 157:
            case 158:
            case 159:
            case 160:
            case 161:
                return "الحزب 16";
            case 162:
            case 163:
            case 164:
            case 165:
            case 166:
            case 167:
            case 168:
            case 169:
            case 170:
            case 171:
            case 172:
                return "الحزب 17";
            case 173:
            case 174:
            case 175:
            case 176:
            case 177:
            case 178:
            case 179:
            case 180:
            case 181:
                // Hizb 18 covers cases 173 to 181, pages 174 through 182. The quarter, half and
                // three-quarter toasts for hizb 18 fire on pages 176, 178 and 180, all inside this
                // range.
                return "الحزب 18";
            case 182:
            case 183:
            case 184:
            case 185:
            case 186:
            case 187:
            case 188:
            case 189:
            case 190:
            case 191:
                return "الحزب 19";
            case 192:
            case 193:
            case 194:
            case 195:
            case 196:
            case 197:
            case 198:
            case 199:
            case 200:
                return "الحزب 20";
            case 201:
            case 202:
            case 203:
            case 204:
            case 205:
            case 206:
            case 207:
            case 208:
            case 209:
            case 210:
            case 211:
                return "الحزب 21";
            case 212:
            case 213:
            case 214:
            case 215:
            case 216:
            case 217:
            case 218:
            case 219:
            case 220:
            case 221:
                return "الحزب 22";
            case 222:
            case 223:
            case 224:
            case 225:
            case 226:
            case 227:
            case 228:
            case 229:
            case 230:
                return "الحزب 23";
            case 231:
            case 232:
            case 233:
            case 234:
            case 235:
            case 236:
            case 237:
            case 238:
            case 239:
            case 240:
            case 241:
                return "الحزب 24";
            case 242:
            case 243:
            case 244:
            case 245:
            case 246:
            case 247:
            case 248:
            case 249:
            case 250:
            case 251:
                return "الحزب 25";
            case 252:
            case 253:
            case 254:
            case 255:
            case 256:
            case 257:
            case 258:
            case 259:
            case 260:
            case 261:
                return "الحزب 26";
            case 262:
            case 263:
            case 264:
            case 265:
            case 266:
            case 267:
            case 268:
            case 269:
            case 270:
            case 271:
                return "الحزب 27";
            case 272:
            case 273:
            case 274:
            case 275:
            case 276:
            case 277:
            case 278:
            case 279:
            case 280:
            case 281:
                return "الحزب 28";
            case 282:
            case 283:
            case 284:
            case 285:
            case 286:
            case 287:
            case 288:
            case 289:
            case 290:
            case 291:
                return "الحزب 29";
            case 292:
            case 293:
            case 294:
            case 295:
            case 296:
            case 297:
            case 298:
            case 299:
            case 300:
            case 301:
                return "الحزب 30";
            case 302:
            case 303:
            case 304:
            case 305:
            case 306:
            case 307:
            case 308:
            case 309:
            case 310:
            case 311:
                return "الحزب 31";
            case 312:
            case 313:
            case 314:
            case 315:
            case 316:
            case 317:
            case 318:
            case 319:
            case 320:
            case 321:
                return "الحزب 32";
            case 322:
            case 323:
            case 324:
            case 325:
            case 326:
            case 327:
            case 328:
            case 329:
            case 330:
            case 331:
                return "الحزب 33";
            case 332:
            case 333:
            case 334:
            case 335:
            case 336:
            case 337:
            case 338:
            case 339:
            case 340:
            case 341:
                return "الحزب 34";
            case 342:
            case 343:
            case 344:
            case 345:
            case 346:
            case 347:
            case 348:
            case 349:
            case 350:
            case 351:
                return "الحزب 35";
            case 352:
            case 353:
            case 354:
            case 355:
            case 356:
            case 357:
            case 358:
            case 359:
            case 360:
            case 361:
                return "الحزب 36";
            case 362:
            case 363:
            case 364:
            case 365:
            case 366:
            case 367:
            case 368:
            case 369:
            case 370:
                return "الحزب 37";
            case 371:
            case 372:
            case 373:
            case 374:
            case 375:
            case 376:
            case 377:
            case 378:
            case 379:
            case 380:
            case 381:
                return "الحزب 38";
            case 382:
            case 383:
            case 384:
            case 385:
            case 386:
            case 387:
            case 388:
            case 389:
            case 390:
            case 391:
                return "الحزب 39";
            case 392:
            case 393:
            case 394:
            case 395:
            case 396:
            case 397:
            case 398:
            case 399:
            case 400:
            case 401:
                return "الحزب 40";
            case 402:
            case 403:
            case 404:
            case 405:
            case 406:
            case 407:
            case 408:
            case 409:
            case 410:
            case 411:
            case 412:
                return "الحزب 41";
            case 413:
            case 414:
            case 415:
            case 416:
            case 417:
            case 418:
            case 419:
            case 420:
            case 421:

                return "الحزب 42";
            case 422:
            case 423:
            case 424:
            case 425:
            case 426:
            case 427:
            case 428:
            case 429:
            case 430:

                return "الحزب 43";
            case 431:
            case 432:
            case 433:
            case 434:
            case 435:
            case 436:
            case 437:
            case 438:
            case 439:
            case 440:
            case 441:

                return "الحزب 44";
            case 442:
            case 443:
            case 444:
            case 445:
            case 446:
            case 447:
            case 448:
            case 449:
            case 450:
                return "الحزب 45";

            case 451:
            case 452:
            case 453:
            case 454:
            case 455:
            case 456:
            case 457:
            case 458:
            case 459:
            case 460:
            case 461:
                return "الحزب 46";

            case 462:
            case 463:
            case 464:
            case 465:
            case 466:
            case 467:
            case 468:
            case 469:
            case 470:
            case 471:
                return "الحزب 47";

            case 472:
            case 473:
            case 474:
            case 475:
            case 476:
            case 477:
            case 478:
            case 479:
            case 480:
            case 481:
                return "الحزب 48";

            case 482:
            case 483:
            case 484:
            case 485:
            case 486:
            case 487:
            case 488:
            case 489:
            case 490:
                return "الحزب 49";

            case 491:
            case 492:
            case 493:
            case 494:
            case 495:
            case 496:
            case 497:
            case 498:
            case 499:
            case 500:
            case 501:
                return "الحزب 50";

            case 502:
            case 503:
            case 504:
            case 505:
            case 506:
            case 507:
            case 508:
            case 509:
            case 510:
            case 511:
            case 512:
                return "الحزب 51";
            case 513:
            case 514:
            case 515:
            case 516:
            case 517:
            case 518:
            case 519:
            case 520:
            case 521:
                return "الحزب 52";

            case 522:
            case 523:
            case 524:
            case 525:
            case 526:
            case 527:
            case 528:
            case 529:
            case 530:
                return "الحزب 53";

            case 531:
            case 532:
            case 533:
            case 534:
            case 535:
            case 536:
            case 537:
            case 538:
            case 539:
            case 540:
            case 541:
                return "الحزب 54";

            case 542:
            case 543:
            case 544:
            case 545:
            case 546:
            case 547:
            case 548:
            case 549:
            case 550:
            case 551:
            case 552:
                return "الحزب 55";

            case 553:
            case 554:
            case 555:
            case 556:
            case 557:
            case 558:
            case 559:
            case 560:
            case 561:
                return "الحزب 56";

            case 562:
            case 563:
            case 564:
            case 565:
            case 566:
            case 567:
            case 568:
            case 569:
            case 570:
            case 571:
                return "الحزب 57";

            case 572:
            case 573:
            case 574:
            case 575:
            case 576:
            case 577:
            case 578:
            case 579:
            case 580:
            case 581:
                return "الحزب 58";

            case 582:
            case 583:
            case 584:
            case 585:
            case 586:
            case 587:
            case 588:
            case 589:
            case 590:
                return "الحزب 59";

            case 591:
            case 592:
            case 593:
            case 594:
            case 595:
            case 596:
            case 597:
            case 598:
            case 599:
            case 600:
            case 601:
            case 602:
            case 603:
                // Cases 591 to 603 and the separate case 604 both return hizb 60, so the last hizb
                // spans pages 592 through 605, fourteen pages.
                return "الحزب 60";

            case 604:
                return "الحزب 60";
            case 839:
                return "الحزب 54";
            // Any page no case lists, including page 1, zero and negatives, gets an empty string;
            // no branch returns null.
            default:
                return "";
        }
    }
    
    // Start page of the hizb with the given index.
    public static int mapIndexToPage(int index) {
    	
    	// Each return is the showHizbToast key for hizb index + 1, plus one, which makes the
    	// result that hizb's first page. All 60 indices line up with getHizbName. Index 0 gives 2,
    	// the first page of hizb 1. Index 41 gives 414, where case 413 returns hizb 42.
    	switch (index) {
			case 0:
			    return 1 + 1;
			case 1:
				return 11 + 1;
			case 2:
				return 22 + 1;
			case 3:
				return 32 + 1;
			case 4:
				return 42 + 1;
			case 5:
				return 51 + 1;
			case 6:
				return 62 + 1;
			case 7:
				return 72 + 1;
			case 8:
				return 82 + 1;
			case 9:
				return 92 + 1;
			case 10:
				return 102 + 1;
			case 11:
				return 112 + 1;
			case 12:
				return 121 + 1;
			case 13:
				return 132 + 1;
			case 14:
				return 142 + 1;
			case 15:
				return 151 + 1;
			case 16:
				return 162 + 1;
			case 17:
				return 173 + 1;
			case 18:
				return 182 + 1;
			case 19:
				return 192 + 1;
			case 20:
				return 201 + 1;
			case 21:
				return 212 + 1;
			case 22:
				return 222 + 1;
			case 23:
				return 231 + 1;
			case 24:
				return 242 + 1;
			case 25:
				return 252 + 1;
			case 26:
				return 262 + 1;
			case 27:
				return 272 + 1;
			case 28:
				return 282 + 1;
			case 29:
				return 292 + 1;
			case 30:
				return 302 + 1;
			case 31:
				return 312 + 1;
			case 32:
				return 322 + 1;
			case 33:
				return 332 + 1;
			case 34:
				return 342 + 1;
			case 35:
				return 352 + 1;
			case 36:
				return 362 + 1;
			case 37:
				return 371 + 1;
			case 38:
				return 382 + 1;
			case 39:
				return 392 + 1;
			case 40:
				return 402 + 1;
			case 41:
				return 413 + 1;
			case 42:
				return 422 + 1;
			case 43:
				return 431 + 1;
			case 44:
				return 442 + 1;
			case 45:
				return 451 + 1;
			case 46:
                return 462 + 1;
			case 47:
				return 472 + 1;
			case 48:
				return 482 + 1;
			case 49:
				return 491 + 1;
			case 50:
				return 502 + 1;
			case 51:
				return 513 + 1;
			case 52:
				return 522 + 1;
			case 53:
				return 531 + 1;
			case 54:
				return 542 + 1;
			case 55:
				return 553 + 1;
			case 56:
				return 562 + 1;
			case 57:
				return 572 + 1;
			case 58:
				return 582 + 1;
			case 59:
				return 591 + 1;
			default:
				// Any index outside 0 to 59, negatives included, returns page 1, which getHizbName
				// and getSurahName both answer with an empty string. getPageForIndex uses 0 for
				// its out-of-range case instead.
				return 0 + 1;
	}
    }
    
    /**
     * Converts any object to an int through its string form and returns 0 for anything that does
     * not parse, so a real 0 and a failed parse give the same result.
     */
    public static int parseIntSafe(Object num) {
        int x = 0;
        try {
            // String.valueOf turns null into the text null, which fails to parse. Integer.valueOf
            // accepts only an optional sign and decimal digits. "42" gives 42 and "+5" gives 5,
            // while "1.5", a string with surrounding spaces and "2147483648" (one past the int
            // maximum) all throw and end as 0.
            x = Integer.valueOf(String.valueOf(num));
        } catch (Exception e) {
            // Catching Exception covers NumberFormatException and anything else thrown during the
            // conversion.
            x = 0;
        }
        return x;
    }

    /**
     * Shows the sajda toast only on the listed pages. Keys are page - 1, so page 177 matches case
     * 176. Some of these pages also match a marker elsewhere. Page 335 matches case 334 here and
     * in showQuarterHizbToast, and page 310 matches case 309 here and in
     * showThreeQuarterHizbToast. On such pages the order of the calls decides which toast stays
     * visible.
     */
    public static void showSajdaNotice(int page) {

        // Beyond the two pages named above, page 273 matches case 272 here and in showHizbToast.
        // Pages 380 and 590 match cases 379 and 589 here and in showThreeQuarterHizbToast. Page
        // 455 matches case 454 here and in showQuarterHizbToast.
        switch (page - 1) {
            case 176:
            case 251:
            case 272:
            case 309:
            case 334:
            case 341:
            case 365:
            case 379:
            case 416:
            case 454:
            case 480:
            case 528:
            case 589:
            case 598:
                // Because showToast cancels the previous toast, a marker toast shown after this
                // one on the same page replaces it, and this one replaces any marker shown before
                // it.
                showToast("سجدة", true);
            break;
        }

    }
    
    /**
     * Shows text in a custom toast layout near the top of the screen. Null or empty text returns
     * at once, and any earlier toast stays on screen, because the cancel step sits inside the
     * check.
     */
    public static void showToast(String text, boolean shortToast){
        if (text != null && !text.equals("") ){
            // Cancelling the stored toast first means rapid calls, such as a sajda notice followed
            // by a hizb marker on the same page, show only the last text.
            if(QuranHelper.toast != null) QuranHelper.toast.cancel();
            // The inflater and the toast both come from currentActivity, so setActivity must have
            // run. The call also has to come from a thread with a Looper, normally the main
            // thread, because a Toast cannot be built elsewhere.
            LayoutInflater inflater = getActivity().getLayoutInflater();
            View toastView = inflater.inflate(R.layout.activity_toast, getActivity().findViewById(R.id.lib_toast_linearLayout));
            // toast_text is the TextView under the inflated layout that receives the message.
            TextView textView = toastView.findViewById(R.id.toast_text);
            textView.setText(text);

            QuranHelper.toast = new Toast(getActivity());
            // Gravity.TOP with a y offset of 150 places the toast 150 pixels below the top edge,
            // with no horizontal shift.
            QuranHelper.toast.setGravity(Gravity.TOP, 0, 150);
            // true picks LENGTH_SHORT and false picks LENGTH_LONG; every caller in this class
            // passes true.
            QuranHelper.toast.setDuration(shortToast ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
            QuranHelper.toast.setView(toastView);
            // The field keeps a reference to the shown toast, so the next call can cancel it even
            // if it has already left the screen.
            QuranHelper.toast.show();
        }
    }

    /**
     * Shows the quarter-hizb marker only when the page is a listed key plus one; every other page
     * shows nothing. Page 6 matches case 5 and shows the label for hizb 1, and the 60 cases carry
     * hizb numbers 1 to 60 in order.
     */
    public static void showQuarterHizbToast(int page) {

        switch (page - 1) {
            case 5:
                showToast("ربع الحزب 1", true);
            break;
            case 14:
                showToast("ربع الحزب 2", true);
            break;
            case 24:
                showToast("ربع الحزب 3", true);
            break;
            case 34:
                showToast("ربع الحزب 4", true);
            break;
            case 44:
                showToast("ربع الحزب 5", true);
            break;
            case 54:
                showToast("ربع الحزب 6", true);
            break;
            case 64:
                showToast("ربع الحزب 7", true);
            break;
            case 74:
                showToast("ربع الحزب 8", true);
            break;
            case 84:
                showToast("ربع الحزب 9", true);
            break;
            case 94:
                showToast("ربع الحزب 10", true);
            break;
            case 104:
                showToast("ربع الحزب 11", true);
            break;
            case 114:
                showToast("ربع الحزب 12", true);
            break;
            case 124:
                showToast("ربع الحزب 13", true);
            break;
            case 134:
                showToast("ربع الحزب 14", true);
            break;
            case 144:
                showToast("ربع الحزب 15", true);
            break;
            case 154:
                showToast("ربع الحزب 16", true);
            break;
            case 164:
                showToast("ربع الحزب 17", true);
            break;
            // Key 175 is page 176, which getHizbName places in hizb 18 (cases 173 to 181),
            // agreeing with the number in this label.
            case 175:
                showToast("ربع الحزب 18", true);
            break;
            case 184:
                showToast("ربع الحزب 19", true);
            break;
            case 194:
                showToast("ربع الحزب 20", true);
            break;
            case 204:
                showToast("ربع الحزب 21", true);
            break;
            case 214:
                showToast("ربع الحزب 22", true);
            break;
            case 224:
                showToast("ربع الحزب 23", true);
            break;
            case 233:
                showToast("ربع الحزب 24", true);
            break;
            case 244:
                showToast("ربع الحزب 25", true);
            break;
            case 254:
                showToast("ربع الحزب 26", true);
            break;
            case 264:
                showToast("ربع الحزب 27", true);
            break;
            case 275:
                showToast("ربع الحزب 28", true);
            break;
            case 284:
                showToast("ربع الحزب 29", true);
            break;
            case 295:
                showToast("ربع الحزب 30", true);
            break;
            case 304:
                showToast("ربع الحزب 31", true);
            break;
            case 315:
                showToast("ربع الحزب 32", true);
            break;
            case 324:
                showToast("ربع الحزب 33", true);
            break;
            case 334:
                showToast("ربع الحزب 34", true);
            break;
            case 344:
                showToast("ربع الحزب 35", true);
            break;
            case 354:
                showToast("ربع الحزب 36", true);
            break;
            case 364:
                showToast("ربع الحزب 37", true);
            break;
            case 374:
                showToast("ربع الحزب 38", true);
            break;
            case 384:
                showToast("ربع الحزب 39", true);
            break;
            case 394:
                showToast("ربع الحزب 40", true);
            break;
            case 404:
                showToast("ربع الحزب 41", true);
            break;
            case 415:
                showToast("ربع الحزب 42", true);
            break;
            case 425:
                showToast("ربع الحزب 43", true);
            break;
            case 433:
                showToast("ربع الحزب 44", true);
            break;
            case 444:
                showToast("ربع الحزب 45", true);
            break;
            case 454:
                showToast("ربع الحزب 46", true);
            break;
            case 464:
                showToast("ربع الحزب 47", true);
            break;
            case 474:
                showToast("ربع الحزب 48", true);
            break;
            case 484:
                showToast("ربع الحزب 49", true);
            break;
            case 493:
                showToast("ربع الحزب 50", true);
            break;
            case 505:
                showToast("ربع الحزب 51", true);
            break;
            case 515:
                showToast("ربع الحزب 52", true);
            break;
            case 524:
                showToast("ربع الحزب 53", true);
            break;
            case 534:
                showToast("ربع الحزب 54", true);
            break;
            case 544:
                showToast("ربع الحزب 55", true);
            break;
            case 554:
                showToast("ربع الحزب 56", true);
            break;
            case 564:
                showToast("ربع الحزب 57", true);
            break;
            case 575:
                showToast("ربع الحزب 58", true);
            break;
            case 585:
                showToast("ربع الحزب 59", true);
            break;
            case 594:
                showToast("ربع الحزب 60", true);
            break;
        }
    }

    /**
     * Uses the same pattern for the half-hizb marker. Page 8 matches case 7 and shows half of hizb
     * 1, a page inside hizb 1's range of pages 2 to 11. Pages not listed show nothing.
     */
    public static void showHalfHizbToast(int page) {

        switch (page - 1) {
            case 7:
                showToast("نصف الحزب 1", true);
            break;
            case 17:
                showToast("نصف الحزب 2", true);
            break;
            case 27:
                showToast("نصف الحزب 3", true);
            break;
            case 37:
                showToast("نصف الحزب 4", true);
            break;
            case 46:
                showToast("نصف الحزب 5", true);
            break;
            case 56:
                showToast("نصف الحزب 6", true);
            break;
            case 67:
                showToast("نصف الحزب 7", true);
            break;
            case 77:
                showToast("نصف الحزب 8", true);
            break;
            case 87:
                showToast("نصف الحزب 9", true);
            break;
            case 97:
                showToast("نصف الحزب 10", true);
            break;
            case 106:
                showToast("نصف الحزب 11", true);
            break;
            case 117:
                showToast("نصف الحزب 12", true);
            break;
            case 126:
                showToast("نصف الحزب 13", true);
            break;
            case 137:
                showToast("نصف الحزب 14", true);
            break;
            case 146:
                showToast("نصف الحزب 15", true);
            break;
            case 156:
                showToast("نصف الحزب 16", true);
            break;
            case 167:
                showToast("نصف الحزب 17", true);
            break;
            case 177:
                showToast("نصف الحزب 18", true);
            break;
            case 187:
                showToast("نصف الحزب 19", true);
            break;
            case 196:
                showToast("نصف الحزب 20", true);
            break;
            case 206:
                showToast("نصف الحزب 21", true);
            break;
            case 217:
                showToast("نصف الحزب 22", true);
            break;
            case 226:
                showToast("نصف الحزب 23", true);
            break;
            case 236:
                showToast("نصف الحزب 24", true);
            break;
            case 247:
                showToast("نصف الحزب 25", true);
            break;
            case 256:
                showToast("نصف الحزب 26", true);
            break;
            case 267:
                showToast("نصف الحزب 27", true);
            break;
            case 277:
                showToast("نصف الحزب 28", true);
            break;
            case 287:
                showToast("نصف الحزب 29", true);
            break;
            case 297:
                showToast("نصف الحزب 30", true);
            break;
            case 306:
                showToast("نصف الحزب 31", true);
            break;
            case 317:
                showToast("نصف الحزب 32", true);
            break;
            case 326:
                showToast("نصف الحزب 33", true);
            break;
            case 336:
                showToast("نصف الحزب 34", true);
            break;
            case 347:
                showToast("نصف الحزب 35", true);
            break;
            case 356:
                showToast("نصف الحزب 36", true);
            break;
            case 367:
                showToast("نصف الحزب 37", true);
            break;
            case 377:
                showToast("نصف الحزب 38", true);
            break;
            case 386:
                showToast("نصف الحزب 39", true);
            break;
            case 396:
                showToast("نصف الحزب 40", true);
            break;
            case 407:
                showToast("نصف الحزب 41", true);
            break;
            case 418:
                showToast("نصف الحزب 42", true);
            break;
            case 426:
                showToast("نصف الحزب 43", true);
            break;
            case 436:
                showToast("نصف الحزب 44", true);
            break;
            case 446:
                showToast("نصف الحزب 45", true);
            break;
            case 456:
                showToast("نصف الحزب 46", true);
            break;
            case 467:
                showToast("نصف الحزب 47", true);
            break;
            case 477:
                showToast("نصف الحزب 48", true);
            break;
            case 486:
                showToast("نصف الحزب 49", true);
            break;
            case 496:
                showToast("نصف الحزب 50", true);
            break;
            case 507:
                showToast("نصف الحزب 51", true);
            break;
            case 517:
                showToast("نصف الحزب 52", true);
            break;
            case 526:
                showToast("نصف الحزب 53", true);
            break;
            case 536:
                showToast("نصف الحزب 54", true);
            break;
            case 546:
                showToast("نصف الحزب 55", true);
            break;
            // Key 558 is page 559, inside hizb 56's cases 553 to 561 in getHizbName.
            case 558:
                showToast("نصف الحزب 56", true);
            break;
            case 566:
                showToast("نصف الحزب 57", true);
            break;
            case 577:
                showToast("نصف الحزب 58", true);
            break;
            case 587:
                showToast("نصف الحزب 59", true);
            break;
            case 596:
                showToast("نصف الحزب 60", true);
            break;

        }
    }

    /**
     * Uses the same pattern for the three-quarter marker. Page 10 matches case 9 and shows the
     * label for hizb 1, still inside hizb 1's pages 2 to 11.
     */
    public static void showThreeQuarterHizbToast(int page) {

        switch (page - 1) {
            case 9:
                showToast("ثلاثة أرباع الحزب 1", true);
            break;
            case 19:
                showToast("ثلاثة أرباع الحزب 2", true);
            break;
            case 29:
                showToast("ثلاثة أرباع الحزب 3", true);
            break;
            case 39:
                showToast("ثلاثة أرباع الحزب 4", true);
            break;
            case 49:
                showToast("ثلاثة أرباع الحزب 5", true);
            break;
            case 59:
                showToast("ثلاثة أرباع الحزب 6", true);
            break;
            case 69:
                showToast("ثلاثة أرباع الحزب 7", true);
            break;
            case 79:
                showToast("ثلاثة أرباع الحزب 8", true);
            break;
            case 89:
                showToast("ثلاثة أرباع الحزب 9", true);
            break;
            case 100:
                showToast("ثلاثة أرباع الحزب 10", true);
            break;
            case 109:
                showToast("ثلاثة أرباع الحزب 11", true);
            break;
            case 119:
                showToast("ثلاثة أرباع الحزب 12", true);
            break;
            case 129:
                showToast("ثلاثة أرباع الحزب 13", true);
            break;
            case 140:
                showToast("ثلاثة أرباع الحزب 14", true);
            break;
            case 148:
                showToast("ثلاثة أرباع الحزب 15", true);
            break;
            case 158:
                showToast("ثلاثة أرباع الحزب 16", true);
            break;
            case 170:
                showToast("ثلاثة أرباع الحزب 17", true);
            break;
            case 179:
                showToast("ثلاثة أرباع الحزب 18", true);
            break;
            case 189:
                showToast("ثلاثة أرباع الحزب 19", true);
            break;
            case 199:
                showToast("ثلاثة أرباع الحزب 20", true);
            break;
            case 209:
                showToast("ثلاثة أرباع الحزب 21", true);
            break;
            case 219:
                showToast("ثلاثة أرباع الحزب 22", true);
            break;
            case 228:
                showToast("ثلاثة أرباع الحزب 23", true);
            break;
            case 238:
                showToast("ثلاثة أرباع الحزب 24", true);
            break;
            case 249:
                showToast("ثلاثة أرباع الحزب 25", true);
            break;
            case 259:
                showToast("ثلاثة أرباع الحزب 26", true);
            break;
            case 270:
                showToast("ثلاثة أرباع الحزب 27", true);
            break;
            case 280:
                showToast("ثلاثة أرباع الحزب 28", true);
            break;
            case 289:
                showToast("ثلاثة أرباع الحزب 29", true);
            break;
            case 299:
                showToast("ثلاثة أرباع الحزب 30", true);
            break;
            case 309:
                showToast("ثلاثة أرباع الحزب 31", true);
            break;
            case 319:
                showToast("ثلاثة أرباع الحزب 32", true);
            break;
            case 329:
                showToast("ثلاثة أرباع الحزب 33", true);
            break;
            case 339:
                showToast("ثلاثة أرباع الحزب 34", true);
            break;
            case 350:
                showToast("ثلاثة أرباع الحزب 35", true);
            break;
            case 359:
                showToast("ثلاثة أرباع الحزب 36", true);
            break;
            case 369:
                showToast("ثلاثة أرباع الحزب 37", true);
            break;
            case 379:
                showToast("ثلاثة أرباع الحزب 38", true);
            break;
            case 389:
                showToast("ثلاثة أرباع الحزب 39", true);
            break;
            case 399:
                showToast("ثلاثة أرباع الحزب 40", true);
            break;
            case 410:
                showToast("ثلاثة أرباع الحزب 41", true);
            break;
            case 420:
                showToast("ثلاثة أرباع الحزب 42", true);
            break;
            case 429:
                showToast("ثلاثة أرباع الحزب 43", true);
            break;
            case 439:
                showToast("ثلاثة أرباع الحزب 44", true);
            break;
            case 449:
                showToast("ثلاثة أرباع الحزب 45", true);
            break;
            case 459:
                showToast("ثلاثة أرباع الحزب 46", true);
            break;
            case 469:
                showToast("ثلاثة أرباع الحزب 47", true);
            break;
            case 479:
                showToast("ثلاثة أرباع الحزب 48", true);
            break;
            case 488:
                showToast("ثلاثة أرباع الحزب 49", true);
            break;
            case 499:
                showToast("ثلاثة أرباع الحزب 50", true);
            break;
            case 510:
                showToast("ثلاثة أرباع الحزب 51", true);
            break;
            case 519:
                showToast("ثلاثة أرباع الحزب 52", true);
            break;
            case 529:
                showToast("ثلاثة أرباع الحزب 53", true);
            break;
            case 539:
                showToast("ثلاثة أرباع الحزب 54", true);
            break;
            case 550:
                showToast("ثلاثة أرباع الحزب 55", true);
            break;
            case 560:
                showToast("ثلاثة أرباع الحزب 56", true);
            break;
            case 569:
                showToast("ثلاثة أرباع الحزب 57", true);
            break;
            case 579:
                showToast("ثلاثة أرباع الحزب 58", true);
            break;
            case 589:
                showToast("ثلاثة أرباع الحزب 59", true);
            break;
            // Key 600 is page 601, inside hizb 60, which getHizbName extends to page 605.
            case 600:
                showToast("ثلاثة أرباع الحزب 60", true);
            break;

        }
    }

    /**
     * Shows the hizb-start marker. Its 60 keys are the same numbers mapIndexToPage adds one to, so
     * calling this with mapIndexToPage(i) shows hizb i + 1. For example, page 2, from index 0,
     * matches case 1.
     */
    public static void showHizbToast(int page) {

        switch (page - 1) {
            case 1:
                showToast("الحزب 1", true);
            break;
            case 11:
                showToast("الحزب 2", true);
            break;
            case 22:
                showToast("الحزب 3", true);
            break;
            case 32:
                showToast("الحزب 4", true);
            break;
            case 42:
                showToast("الحزب 5", true);
            break;
            case 51:
                showToast("الحزب 6", true);
            break;
            case 62:
                showToast("الحزب 7", true);
            break;
            case 72:
                showToast("الحزب 8", true);
            break;
            case 82:
                showToast("الحزب 9", true);
            break;
            case 92:
                showToast("الحزب 10", true);
            break;
            case 102:
                showToast("الحزب 11", true);
            break;
            case 112:
                showToast("الحزب 12", true);
            break;
            case 121:
                showToast("الحزب 13", true);
            break;
            case 132:
                showToast("الحزب 14", true);
            break;
            case 142:
                showToast("الحزب 15", true);
            break;
            case 151:
                showToast("الحزب 16", true);
            break;
            case 162:
                showToast("الحزب 17", true);
            break;
            case 173:
                showToast("الحزب 18", true);
            break;
            case 182:
                showToast("الحزب 19", true);
            break;
            case 192:
                showToast("الحزب 20", true);
            break;
            case 201:
                showToast("الحزب 21", true);
            break;
            case 212:
                showToast("الحزب 22", true);
            break;
            case 222:
                showToast("الحزب 23", true);
            break;
            case 231:
                showToast("الحزب 24", true);
            break;
            case 242:
                showToast("الحزب 25", true);
            break;
            case 252:
                showToast("الحزب 26", true);
            break;
            case 262:
                showToast("الحزب 27", true);
            break;
            // Key 272 is also a sajda key in showSajdaNotice, so page 273 can raise both notices,
            // and the one shown last stays on screen.
            case 272:
                showToast("الحزب 28", true);
            break;
            case 282:
                showToast("الحزب 29", true);
            break;
            case 292:
                showToast("الحزب 30", true);
            break;
            case 302:
                showToast("الحزب 31", true);
            break;
            case 312:
                showToast("الحزب 32", true);
            break;
            case 322:
                showToast("الحزب 33", true);
            break;
            case 332:
                showToast("الحزب 34", true);
            break;
            case 342:
                showToast("الحزب 35", true);
            break;
            case 352:
                showToast("الحزب 36", true);
            break;
            case 362:
                showToast("الحزب 37", true);
            break;
            case 371:
                showToast("الحزب 38", true);
            break;
            case 382:
                showToast("الحزب 39", true);
            break;
            case 392:
                showToast("الحزب 40", true);
            break;
            case 402:
                showToast("الحزب 41", true);
            break;
            case 413:
                showToast("الحزب 42", true);
            break;
            case 422:
                showToast("الحزب 43", true);
            break;
            case 431:
                showToast("الحزب 44", true);
            break;
            case 442:
                showToast("الحزب 45", true);
            break;
            case 451:
                showToast("الحزب 46", true);
            break;
            case 462:
                showToast("الحزب 47", true);
            break;
            case 472:
                showToast("الحزب 48", true);
            break;
            case 482:
                showToast("الحزب 49", true);
            break;
            case 491:
                showToast("الحزب 50", true);
            break;
            case 502:
                showToast("الحزب 51", true);
            break;
            case 513:
                showToast("الحزب 52", true);
            break;
            case 522:
                showToast("الحزب 53", true);
            break;
            case 531:
                showToast("الحزب 54", true);
            break;
            case 542:
                showToast("الحزب 55", true);
            break;
            case 553:
                showToast("الحزب 56", true);
            break;
            case 562:
                showToast("الحزب 57", true);
            break;
            case 572:
                showToast("الحزب 58", true);
            break;
            case 582:
                showToast("الحزب 59", true);
            break;
            // Case 591 is page 592, the first page of hizb 60 in getHizbName and the page
            // mapIndexToPage(59) returns.
            case 591:
                showToast("الحزب 60", true);
            break;
        }
    }


    // Start page of the surah with the given index.
    public static int getPageForIndex(int index) {
    	
    	// Returns the start page for surah index 0 to 113. Indices 0 and 1 give pages 2 and 3,
    	// which getSurahName resolves to its first two labels. Several indices near the end share
    	// a page: 81 and 82 give 588, 102 to 104 give 602, and 111 to 113 give 605.
    	switch(index) {
            case 0:
                return 2;
            case 1:
                return 3;
            case 2:
                // From here on, each start page is the first page of the matching getSurahName
                // block: 51 is case 50, where the third label's range begins.
                return 51;
            case 3:
                return 78;
            case 4:
                return 107;
            case 5:
                return 129;
            case 6:
                return 152;
            case 7:
                return 178;
            case 8:
                return 188;
            case 9:
                return 209;
            case 10:
                return 222;
            case 11:
                return 236;
            case 12:
                return 250;
            case 13:
                return 256;
            case 14:
                return 263;
            case 15:
                return 268;
            case 16:
                return 283;
            case 17:
                return 294;
            case 18:
                return 306;
            case 19:
                return 313;
            case 20:
                return 323;
            case 21:
                return 333;
            case 22:
                return 343;
            case 23:
                return 351;
            case 24:
                return 360;
            case 25:
                return 368;
            case 26:
                return 378;
            case 27:
                return 386;
            case 28:
                return 397;
            case 29:
                return 405;
            case 30:
                return 412;
            case 31:
                return 416;
            case 32:
                return 419;
            case 33:
                return 429;
            case 34:
                return 435;
            case 35:
                return 441;
            case 36:
                return 447;
            case 37:
            	return 454;
            case 38:
            	return 459;
            case 39:
            	return 468;
            case 40:
            	return 478;
            case 41:
            	return 484;
            case 42:
                return 490;
            case 43:
            	return 497;
            case 44:
            	return 500;
            case 45:
            	return 503;
            case 46:
            	return 508;
            case 47:
            	return 512;
            case 48:
            	return 516;
            case 49:
            	return 519;
            case 50:
            	return 521;
            case 51:
            	return 524;
            case 52:
            	return 527;
            case 53:
            	return 529;
            case 54:
            	return 532;
            case 55:
            	return 535;
            case 56:
            	return 538;
            case 57:
            	return 543;
            case 58:
            	return 546;
            case 59: 
                return 550;
            case 60:
            	return 552;
            case 61:
            	return 554;
            case 62:
                return 555;
            case 63:
            	return 557;
            case 64:
            	return 559;
            case 65:
            	return 561;
            case 66:
            	return 563;
            case 67:
            	return 565;
            case 68:
            	return 567;
            case 69:
            	return 569;
            case 70:
            	return 571;
            case 71:
            	return 573;
            case 72: 
                return 575;
            case 73:
            	return 576;
            case 74:
            	return 578;
            case 75:
            	return 579;
            case 76:
                return 581;
            case 77:
            	return 583;
            case 78:
            	return 584;
            case 79:
            	return 586;
            case 80:
            	return 587;
            // Indices 81 and 82 both return 588, so navigating to either lands on the same page,
            // and getSurahName(588) reports only one label for it.
            case 81: 
            case 82:
                return 588;
            case 83:
            	return 590;
            case 84:
            	return 591;
            case 85:
            case 86:
                return 592;
            case 87:
            	return 593;
            case 88:
            	return 594;
            case 89: 
                return 595;
            case 90:
            case 91:
                return 596;
            case 92:
            case 93:
                return 597;
            case 94:
            case 95:
                return 598;
            case 96:
            case 97:
                return 599;
            case 98:
            case 99:
                return 600;
            case 100:
            case 101:
                return 601;
            case 102:
            case 103:
            case 104:
                return 602;
            case 105:
            case 106:
            case 107:
                return 603;
            case 108:
            case 109:
            case 110:
                return 604;
            case 111:
            case 112:
            case 113:
                return 605;
            default:
                // Indices outside 0 to 113 return 0, a page that getSurahName and getHizbName both
                // answer with an empty string; mapIndexToPage returns 1 for its out-of-range case
                // instead.
                return 0;
		}
	}
}
