"""Writes the country arrays and the Base64 `countries` string from countries.tsv into a values file for aapt.

Each line of the TSV: the code, then capital, government, language, area, time zone, population,
density, currency, internet domain, phone code, name and continent.
Usage: python3 countries.py countries.tsv out/values/countries.xml
"""
import base64, json, os, sys
from xml.sax.saxutils import escape


def item(text):
    # aapt reads \ ' and " as escapes, and @ or ? at the start as a reference.
    text = escape(text.replace("\\", "\\\\").replace("'", "\\'").replace('"', '\\"'))
    return "\\" + text if text[:1] in "@?" else text


rows = [line.rstrip("\n").split("\t") for line in open(sys.argv[1], encoding="utf-8") if line.strip()]
names = {row[0]: row[11] for row in rows}
out = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>",
       '    <string name="countries">%s</string>' % base64.b64encode(json.dumps(names).encode()).decode()]
for row in rows:
    out.append('    <string-array name="%s">' % row[0].lower())
    out.extend("        <item>%s</item>" % item(field) for field in row[1:])
    out.append("    </string-array>")
out.append("</resources>\n")
os.makedirs(os.path.dirname(sys.argv[2]), exist_ok=True)
open(sys.argv[2], "w", encoding="utf-8").write("\n".join(out))
