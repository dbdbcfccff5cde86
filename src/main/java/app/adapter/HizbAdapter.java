package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pellemex.app.ApplicationClass;
import com.pellemex.app.R;

import app.quran.utils.QuranHelper;

/**
 * محول قائمة الأحزاب، يدير عرض الأحزاب
 * يعرض 60 حزباً
 */
public class HizbAdapter extends BaseAdapter {

	/**
	 * Fixed at 60. ApplicationClass.hizbLabels must have at least 60 entries, or getView throws
	 * for the later positions.
	 */
	@Override
	public int getCount() {
		// إظهار 60 حزباً
		return 60;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		// Ids are one-based, matching the displayed hizb number.
		return position + 1;
	}

	/**
	 * يعيد عرض لكل حزب
	 * @param position موضع الحزب (0-59)
	 * @param convertView العرض القديم (لإعادة استخدامه)
	 * @param parent العنصر الأب
	 * @return عرض الحزب
	 */
	@SuppressLint("InflateParams")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		HizbHolder holder;
		View vi = convertView;

		// لو ما فيه عرض جاهز
		if (vi == null) {
			LayoutInflater inflater = (LayoutInflater) QuranHelper.getAppContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// فتح واجهة item_sowar_downloaded
			vi = inflater.inflate(R.layout.item_sowar_downloaded, null);
			holder = new HizbHolder();

			// ربط العناصر
			holder.arabicText = vi.findViewById(R.id.verset_Ar);
			holder.frenchText = vi.findViewById(R.id.verset_Fr);
			holder.idText = vi.findViewById(R.id.verset_id);
			holder.numberText = vi.findViewById(R.id.verset_number_ayat);

			// The holder is kept in the tag so recycled rows skip findViewById. All four texts are
			// rewritten below on every call, so position 0 always shows "الحزب 1" and "HIZB 1".
			vi.setTag(holder);
		} else {
			// لو فيه عرض مستخدم قبل
			holder = (HizbHolder) vi.getTag();
		}

		// رقم الحزب
		holder.idText.setText(String.valueOf(position + 1));

		// الاسم العربي
		holder.arabicText.setText("الحزب " + (position + 1));
		// الاسم اللاتيني
		holder.frenchText.setText("HIZB " + (position + 1));
		// تسمية الحزب من قائمة التطبيق
		holder.numberText.setText(ApplicationClass.hizbLabels[position]);

		return vi;
	}

	/**
	 * فئة لحفظ عناصر الحزب (لتحسين الأداء بإعادة استخدام العرض)
	 */
	public class HizbHolder {
		public TextView arabicText;
		public TextView frenchText;
		public TextView idText;
		public TextView numberText;

		private HizbHolder() {
		}
	}
}
