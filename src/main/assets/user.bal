PanelWrapper panel1 5 5 310 250
PanelWrapper panel2 5 260 310 70
LabelWrapper lblnama 10 10 90 40 Nama
EditTextWrapper txtnama 100 10 200 40
LabelWrapper lbltanggal 10 60 90 40 Tgl Haid
EditTextWrapper txttanggal 100 60 200 40
LabelWrapper lblperiode 10 110 90 40 Siklus
SpinnerWrapper lstperiod 100 110 120 40
LabelWrapper lblhari1 225 110 60 40 hari
LabelWrapper lbldurasi 10 160 90 40 Lama Haid
SpinnerWrapper lstdurasi 100 160 120 40
LabelWrapper lblhari2 225 160 60 40 hari
ButtonWrapper button1 100 205 120 45 Simpan
LabelWrapper lblnextjudul 10 265 290 30 Masa subur berikutnya :
LabelWrapper lblnextperiode 10 295 290 30
