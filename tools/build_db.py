#!/usr/bin/env python3
"""Builds src/main/assets/quran.db, the app's database, from two npm packages:
quran-json 3.1.2 (CC BY-SA 4.0: surahs, ayat in Arabic, French translation) and
quran-meta (MIT: the first aya of each mushaf page, Hafs).

Run by hand from the repository root:
    npm install --prefix /tmp/quran quran-json@3.1.2 quran-meta
    python3 tools/build_db.py /tmp/quran
"""
import json
import os
import re
import sqlite3
import subprocess
import sys

# Harakat, Quranic annotation signs, superscript alef and tatweel; alef wasla reads as alef.
MARKS = re.compile('[\u0610-\u061a\u064b-\u065f\u0670\u06d6-\u06ed\u0640]')


def plain(text):
    return MARKS.sub('', text).replace('\u0671', '\u0627')


def main(prefix):
    with open(os.path.join(prefix, 'node_modules/quran-json/dist/quran_fr.json'), encoding='utf-8') as f:
        surahs = json.load(f)
    pages = json.loads(subprocess.check_output(
        ['node', '--input-type=module', '-e',
         "import {PageList} from 'quran-meta/hafs'; console.log(JSON.stringify(PageList))"], cwd=prefix))
    out = 'src/main/assets/quran.db'
    if os.path.exists(out):
        os.remove(out)
    db = sqlite3.connect(out)
    db.execute('create table sowar (id integer primary key, name text, name_latin text, ayat integer, type text)')
    db.execute('create table ayati (id integer primary key, sora integer, sora_name text, aya integer,'
               ' page integer, text1 text, text2 text, text3 text)')
    aya_id = 0
    page = 0
    for surah in surahs:
        db.execute('insert into sowar values (?, ?, ?, ?, ?)', (surah['id'], surah['name'],
                   surah['transliteration'], surah['total_verses'], surah['type']))
        for verse in surah['verses']:
            aya_id += 1
            while page + 1 < len(pages) - 1 and pages[page + 1] <= aya_id:
                page += 1
            db.execute('insert into ayati values (?, ?, ?, ?, ?, ?, ?, ?)', (aya_id, surah['id'], surah['name'],
                       verse['id'], page, plain(verse['text']), verse['text'], verse['translation']))
    db.execute('create index ayati_page on ayati (page)')
    db.commit()
    db.execute('vacuum')
    db.close()


if __name__ == '__main__':
    main(sys.argv[1])
