package support.widget;

public final class R {
	private R() {
	}

	public static final class attr {
		public static final int item1 = 2130968619;
		public static final int item2 = 2130968917;
		public static final int item3 = 2130968918;
		public static final int item4 = 2130968919;
		public static final int item5 = 2130968920;
		public static final int item6 = 2130968921;
		public static final int item7 = 2130968944;
		public static final int item8 = 2130968946;
		public static final int item9 = 2130968947;
		public static final int item10 = 2130968948;
		public static final int item11 = 2130968949;
		public static final int item12 = 2130968950;
		public static final int item13 = 2130968951;
		public static final int item14 = 2130968953;
		public static final int item15 = 2130968954;
		public static final int item16 = 2130968955;
		public static final int item17 = 2130969037;
		public static final int item18 = 2130969261;
		public static final int item19 = 2130969266;
		public static final int item20 = 2130969307;
		public static final int item21 = 2130969313;
		public static final int item22 = 2130969465;

		private attr() {
		}
	}

	public static final class bool {
		public static final int item1 = 2131099842;
		public static final int item2 = 2131099843;
		public static final int item3 = 2131099856;
		public static final int item4 = 2131099858;

		private bool() {
		}
	}

	public static final class drawable {
		public static final int item1 = 2131165571;
		public static final int item2 = 2131165572;
		public static final int item3 = 2131165271;
		public static final int item4 = 2131165272;
		public static final int item5 = 2131165273;
		public static final int item6 = 2131165274;
		public static final int item7 = 2131165275;
		public static final int item8 = 2131165276;
		public static final int item9 = 2131165277;
		public static final int item10 = 2131165329;
		public static final int item11 = 2131165330;
		public static final int item12 = 2131165331;
		public static final int item13 = 2131165340;
		public static final int item14 = 2131165341;
		public static final int item15 = 2131165342;
		public static final int item16 = 2131165558;
		public static final int item17 = 2131165559;
		public static final int item18 = 2131165560;
		public static final int item19 = 2131165561;
		public static final int item20 = 2131165562;
		public static final int item21 = 2131165563;
		public static final int item22 = 2131165564;
		public static final int item23 = 2131165565;
		public static final int item24 = 2131165566;
		public static final int item25 = 2131165567;
		public static final int item26 = 2131165568;
		public static final int item27 = 2131165569;
		public static final int item28 = 2131165570;

		private drawable() {
		}
	}

	public static final class color {
		public static final int item1 = 2131230887;
		public static final int item2 = 2131230888;
		public static final int item3 = 2131230889;
		public static final int item4 = 2131230890;
		public static final int item5 = 2131230891;
		public static final int item6 = 2131230892;
		public static final int item7 = 2131230893;
		public static final int item8 = 2131230894;
		public static final int item9 = 2131230895;
		public static final int item10 = 2131230896;
		public static final int item11 = 2131230897;
		public static final int item12 = 2131230898;

		private color() {
		}
	}

	public static final class id {
		public static final int item1 = 2131361833;
		public static final int item2 = 2131361834;
		public static final int item3 = 2131361835;
		public static final int item4 = 2131361836;
		public static final int item5 = 2131361837;
		public static final int item6 = 2131361838;
		public static final int item7 = 2131361839;
		public static final int item8 = 2131361848;
		public static final int item9 = 2131361850;
		public static final int item10 = 2131361851;
		public static final int item11 = 2131361857;
		public static final int item12 = 2131361858;
		public static final int item13 = 2131361874;
		public static final int item14 = 2131361883;
		public static final int item15 = 2131361917;
		public static final int item16 = 2131361951;
		public static final int item17 = 2131361989;
		public static final int item18 = 2131362004;
		public static final int item19 = 2131362005;
		public static final int item20 = 2131362012;
		public static final int item21 = 2131362015;
		public static final int item22 = 2131362016;
		public static final int item23 = 2131362026;
		public static final int item24 = 2131362027;
		public static final int item25 = 2131362110;
		public static final int item26 = 2131362111;
		public static final int item27 = 2131361807;
		public static final int item28 = 2131362112;
		public static final int item29 = 2131361808;
		public static final int item30 = 2131362113;
		public static final int item31 = 2131361809;
		public static final int item32 = 2131362146;
		public static final int item33 = 2131361810;
		public static final int item34 = 2131362147;
		public static final int item35 = 2131361811;
		public static final int item36 = 2131362235;
		public static final int item37 = 2131361812;
		public static final int item38 = 2131362236;
		public static final int item39 = 2131361813;
		public static final int item40 = 2131362237;
		public static final int item41 = 2131361814;
		public static final int item42 = 2131362238;
		public static final int item43 = 2131361815;
		public static final int item44 = 2131362242;
		public static final int item45 = 2131361816;
		public static final int item46 = 2131362244;
		public static final int item47 = 2131361817;
		public static final int item48 = 2131362245;
		public static final int item49 = 2131361818;
		public static final int item50 = 2131362246;
		public static final int item51 = 2131361819;
		public static final int item52 = 2131362252;
		public static final int item53 = 2131361820;
		public static final int item54 = 2131362253;
		public static final int item55 = 2131361821;
		public static final int item56 = 2131362268;
		public static final int item57 = 2131361822;
		public static final int item58 = 2131362269;
		public static final int item59 = 2131361823;
		public static final int item60 = 2131361824;
		public static final int item61 = 2131361825;
		public static final int item62 = 2131361826;
		public static final int item63 = 2131361827;
		public static final int item64 = 2131361828;
		public static final int item65 = 2131361829;
		public static final int item66 = 2131361830;
		public static final int item67 = 2131361831;
		public static final int item68 = 2131361832;

		private id() {
		}
	}

	public static final class layout {
		public static final int item1 = 2131427349;

		private layout() {
		}
	}

	public static final class integer {
		public static final int item1 = 2131558443;
		public static final int item2 = 2131558515;
		public static final int item3 = 2131558516;
		public static final int item4 = 2131558523;
		public static final int item5 = 2131558524;
		public static final int item6 = 2131558528;
		public static final int item7 = 2131558529;

		private integer() {
		}
	}

	public static final class style {
		public static final int item1 = 2131820674;

		private style() {
		}
	}

	public static final class string {
		public static final int item1 = 2131886436;
		public static final int item2 = 2131886437;
		public static final int item3 = 2131886439;
		public static final int item4 = 2131886442;
		public static final int item5 = 2131886444;
		public static final int item6 = 2131886678;
		public static final int item7 = 2131886679;

		private string() {
		}
	}

	public static final class styleable {
		public static final int index1 = 0;
		public static final int index2 = 1;
		public static final int index3 = 2;
		public static final int[] attrs1 = {16843173, 16843551, 2130968619};
		public static final int index4 = 0;
		public static final int index5 = 1;
		public static final int index6 = 2;
		public static final int index7 = 3;
		public static final int index8 = 4;
		public static final int index9 = 5;
		public static final int index10 = 6;
		public static final int[] attrs2 = {2130968946, 2130968947, 2130968948, 2130968949, 2130968950, 2130968951, 2130968952};
		public static final int index11 = 0;
		public static final int index12 = 1;
		public static final int index13 = 2;
		public static final int index14 = 3;
		public static final int index15 = 4;
		public static final int index16 = 5;
		public static final int index17 = 6;
		public static final int index18 = 7;
		public static final int index19 = 8;
		public static final int index20 = 9;
		public static final int[] attrs3 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968944, 2130968953, 2130968954, 2130968955, 2130969465};
		public static final int index21 = 0;
		public static final int index22 = 1;
		public static final int index23 = 2;
		public static final int index24 = 3;
		public static final int index25 = 4;
		public static final int index26 = 5;
		public static final int index27 = 6;
		public static final int index28 = 7;
		public static final int index29 = 8;
		public static final int index30 = 9;
		public static final int index31 = 10;
		public static final int index32 = 11;
		public static final int[] attrs4 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
		public static final int index33 = 0;
		public static final int index34 = 1;
		public static final int[] attrs5 = {16843173, 16844052};
		public static final int index35 = 0;
		public static final int index36 = 1;
		public static final int index37 = 2;
		public static final int index38 = 3;
		public static final int index39 = 4;
		public static final int index40 = 5;
		public static final int index41 = 6;
		public static final int index42 = 7;
		public static final int index43 = 8;
		public static final int index44 = 9;
		public static final int index45 = 10;
		public static final int index46 = 11;
		public static final int[] attrs6 = {16842948, 16842987, 16842993, 2130968917, 2130968918, 2130968919, 2130968920, 2130968921, 2130969037, 2130969266, 2130969307, 2130969313};

		private styleable() {
		}
	}
}
