package app.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.pellemex.app.R;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.quran.pellemex.fragment.OthersFragment;
import app.quran.pellemex.fragment.RingsFragment;

/**
 * محول صفحات الأقسام، يدير تبويبين
 */
public class SectionsPagerAdapter extends FragmentPagerAdapter {

    // سياق التطبيق أو النشاط
    private Context context;

    /**
     * يهيئ محول التمرير مع السياق ومدير الأجزاء
     * @param context سياق التطبيق
     * @param fm مدير الأجزاء
     */
    public SectionsPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    /**
     * يحدد عدد الصفحات (عدد التبويبات)
     * @return عدد الصفحات (2)
     */
    @Override
    public int getCount() {
        // إظهار صفحتين فقط
        return 2;
    }

    /**
     * يعيد عنوان كل صفحة (عنوان التبويب)
     * @param position موضع الصفحة
     * @return عنوان الصفحة
     */
    @Override
    public CharSequence getPageTitle(int position) {
        // Any position other than 0 gets the second title. Keep this in step with getItem and with
        // the fixed count of 2.
        if (position == 0) {
            // عنوان التبويب الأول، باستخدام السياق
            return this.context.getString(R.string.category_rings);
        }
        // عنوان التبويب الثاني، باستخدام السياق
        return this.context.getString(R.string.category_others);
    }

    /**
     * يعيد الجزء (الشاشة) المناسب لكل صفحة
     * @param position موضع الصفحة
     * @return الجزء المناسب حسب الموضع
     */
    @Override
    public Fragment getItem(int position) {
        // This mirrors getPageTitle: position 0 pairs with the rings title and anything else with
        // the others title, so the two must change together.
        if (position == 0) {
            // الجزء الأول عند الصفحة الأولى
            return new RingsFragment();
        }
        // الجزء الثاني عند الصفحة الثانية
        return new OthersFragment();
    }
}
