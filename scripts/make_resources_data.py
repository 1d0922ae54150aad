#!/usr/bin/env python3
"""Writes src/main/assets/resources/resources.data, the capture SDK's resources database (ResourcesDatabase), in the
format the code reads: an AES-256-CBC blob (key = SHA-256 of ROOT_ARCHIVE_SECRET, 16-byte IV first) of a zip whose
entries are each such a blob (RESOURCES_ARCHIVE_SECRET) of a zip holding one "content" file. Holds the one document
the app asks for by default (XX_Passport_YYYY), with no templates, and the face cascade the selfie screen's face
detector is built on (cascades/face: a cascade with no stages; the native detector stand-in reads none). Needs the
openssl command.
Usage: python3 scripts/make_resources_data.py src/main/assets/resources/resources.data"""
import hashlib, io, os, subprocess, zipfile, json, sys
def zipb(files):
    b=io.BytesIO()
    with zipfile.ZipFile(b,'w') as z:
        for n,d in files: z.writestr(n,d)
    return b.getvalue()
def enc(secret, plain):
    key=hashlib.sha256(secret.encode()).hexdigest()
    iv=os.urandom(16)
    out=subprocess.run(['openssl','enc','-aes-256-cbc','-K',key,'-iv',iv.hex()],input=plain,capture_output=True,check=True).stdout
    return iv+out
RES='RESOURCES_ARCHIVE_SECRET_PLACEHOLDER'; ROOT='ROOT_ARCHIVE_SECRET_PLACEHOLDER'
def entry(name, content): return (name, enc(RES, zipb([('content', content.encode())])))
doc={"id":"XX_Passport_YYYY","name":"XX_Passport_YYYY","width":1250,"height":880,
     "obverse":{"templateInfo":{"templatePath":"XX_Passport_YYYY_obverse.jpg","cascadePath":"XX_Passport_YYYY_obverse"}}}
root=zipb([
  entry("resources/serialized_docs_by_country.json.zip.data", json.dumps({"XX":["XX_Passport_YYYY"]})),
  entry("resources/serialized_docs_by_group.json.zip.data", json.dumps({"XX":["XX_Passport_YYYY"]})),
  entry("resources/documents/XX_Passport_YYYY.json.zip.data", json.dumps(doc)),
  entry("resources/cascades/face.zip.data", '<?xml version="1.0"?>\n<opencv_storage><cascade><stageType>BOOST</stageType>'
        '<featureType>HAAR</featureType><height>24</height><width>24</width><stageNum>0</stageNum><stages/></cascade></opencv_storage>\n'),
])
open(sys.argv[1],'wb').write(enc(ROOT, root))
