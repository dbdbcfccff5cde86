package app.adapter;

import androidx.fragment.app.Fragment;

import app.quran.pellemex.page.PageFragment;
import app.quran.utils.QuranHelper;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * محول صفحات المصحف، يدير الصفحات في شاشة قراءة المصحف
 * يوفر أجزاء لكل صفحة من صفحات المصحف
 */
public class QuranPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * يهيئ محول التمرير مع مدير الأجزاء
     * @param fm مدير الأجزاء
     */
    public QuranPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * يحدد عدد الصفحات (عدد صفحات المصحف)
     * @return عدد الصفحات
     */
    @Override
    public int getCount() {
        // This is the same count PageImageAdapter uses, so both list one entry per page.
        return QuranHelper.pageCount;
    }

    /**
     * يعيد الجزء (الشاشة) المناسب لكل صفحة
     * @param position موضع الصفحة
     * @return جزء الصفحة مع موضعها
     */
    @Override
    public Fragment getItem(int position) {
        // The position is passed on unchanged, so PageFragment receives a zero-based page.
        return new PageFragment(position);
    }
}
