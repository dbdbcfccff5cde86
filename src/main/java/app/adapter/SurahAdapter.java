/*
 * Supplies one list row per surah, filling its id, Arabic name, French name, verse count and type
 * icon from the Surah objects in ApplicationClass.surahs. The row count comes from
 * QuranHelper.surahCount, while the data is read by position from that list. The list must
 * therefore hold at least that many entries. Rows are inflated once and then reused through a
 * holder stored in the view's tag.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellemex.app.ApplicationClass;
import com.pellemex.app.R;

import app.quran.pellemex.model.Surah;
import app.quran.utils.QuranHelper;

/**
 * محول قائمة السور، يدير عرض السور مع الأعداد، الأسماء، والأنواع
 */
public class SurahAdapter extends BaseAdapter {

	@Override
	public int getCount() {
		// إظهار جميع السور (114 سورة)
		return QuranHelper.surahCount;
	}

	/**
	 * No item object is exposed, so callers get null for every position.
	 */
	@Override
	public Object getItem(int position) {
		return null;
	}

	/**
	 * Ids are one-based, so position 0 gets id 1.
	 */
	@Override
	public long getItemId(int position) {
		return position + 1;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		SurahHolder holder;
		View vi = convertView;
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) QuranHelper.getAppContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			vi = inflater.inflate(R.layout.item_sowar_online, null);
			holder = new SurahHolder();
			holder.arabicText = vi.findViewById(R.id.verset_Ar);
			holder.frenchText = vi.findViewById(R.id.verset_Fr);
			holder.typeImage = vi.findViewById(R.id.verset_type);
			holder.idText = vi.findViewById(R.id.verset_id);
			holder.ayatCountText = vi.findViewById(R.id.verset_number_ayat);
			holder.downloadButton = vi.findViewById(R.id.download_button);
			vi.setTag(holder);
		} else {
			holder = (SurahHolder) vi.getTag();
		}
		// The position indexes the surahs list directly, so position 0 reads its first element.
		Surah surah = ApplicationClass.surahs.get(position);
		holder.idText.setText(surah.getId());
		holder.arabicText.setText(surah.getArabicName());
		holder.frenchText.setText(surah.getFrenchName());
		holder.ayatCountText.setText("عدد آياتها " + surah.getAyatCount());
		// The surah's type value and the "raw" resource category are passed to
		// QuranHelper.getResourceId, and the id it returns selects the icon.
		holder.typeImage.setImageResource(QuranHelper.getResourceId(surah.getType(), "raw"));

		return vi;
	}

	public class SurahHolder {
		public TextView arabicText;
		public TextView frenchText;
		public TextView idText;
		public TextView ayatCountText;
		public ImageView typeImage;
		public ImageView downloadButton;

		private SurahHolder() {
		}
	}
}
