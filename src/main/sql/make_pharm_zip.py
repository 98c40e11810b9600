# Builds src/main/res/raw/pharm.zip from pharm.sql: one zip entry, the SQLite file pharm.db.
import os, sqlite3, tempfile, zipfile

here = os.path.dirname(os.path.abspath(__file__))
with tempfile.TemporaryDirectory() as tmp:
    db = os.path.join(tmp, 'pharm.db')
    with open(os.path.join(here, 'pharm.sql'), encoding='utf-8') as sql:
        sqlite3.connect(db).executescript(sql.read())
    with zipfile.ZipFile(os.path.join(here, '..', 'res', 'raw', 'pharm.zip'), 'w', zipfile.ZIP_DEFLATED) as z:
        z.write(db, 'pharm.db')
