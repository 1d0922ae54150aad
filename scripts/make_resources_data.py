#!/usr/bin/env python3
"""Writes src/main/assets/resources/resources.data, the capture SDK's resources database (ResourcesDatabase), in the
format the code reads: an AES-256-CBC blob (key = SHA-256 of ROOT_ARCHIVE_SECRET, 16-byte IV first) of a zip whose
entries are each such a blob (RESOURCES_ARCHIVE_SECRET) of a zip holding one "content" file. Holds the documents
the onboarding backend offers (stubs/backend/types.json: ES and FR ID cards with both sides, a Spanish passport, a French
driving licence) and the generic passport XX_Passport_YYYY, with no templates, and the face cascade the selfie screen's
face detector is built on (cascades/face: a cascade with no stages; the native detector stand-in reads none). Needs the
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
def doc(i, w, h, sides): return {"id":i,"name":i,"width":w,"height":h, **{side:{"templateInfo":{"templatePath":f"{i}_{side}.jpg","cascadePath":f"{i}_{side}"}} for side in sides}}
docs=[doc("XX_Passport_YYYY",1250,880,["obverse"]), doc("ES_Passport_2006",1250,880,["obverse"]),
      doc("ES_IDCard_2015",856,540,["obverse","reverse"]), doc("FR_IDCard_2021",856,540,["obverse","reverse"]),
      doc("FR_DrivingLicense_2013",856,540,["obverse","reverse"])]
by_country={"XX":["XX_Passport_YYYY"],"ES":["ES_IDCard_2015","ES_Passport_2006"],"FR":["FR_IDCard_2021","FR_DrivingLicense_2013"]}
by_group={"XX":["XX_Passport_YYYY"],"ES_ID":["ES_IDCard_2015","ES_Passport_2006"],"FR_ID":["FR_IDCard_2021"],"FR_DL":["FR_DrivingLicense_2013"]}
root=zipb([
  entry("resources/serialized_docs_by_country.json.zip.data", json.dumps(by_country)),
  entry("resources/serialized_docs_by_group.json.zip.data", json.dumps(by_group)),
  entry("resources/cascades/face.zip.data", '<?xml version="1.0"?>\n<opencv_storage><cascade><stageType>BOOST</stageType>'
        '<featureType>HAAR</featureType><height>24</height><width>24</width><stageNum>0</stageNum><stages/></cascade></opencv_storage>\n'),
]+[entry(f"resources/documents/{d['id']}.json.zip.data", json.dumps(d)) for d in docs])
open(sys.argv[1],'wb').write(enc(ROOT, root))
