#!/usr/bin/env python3
"""Makes the country signing CA (CSCA) of the stand-in passport chip and the masterList asset that trusts it.
Writes <chip dir>/csca.der (the CSCA certificate) and <chip dir>/csca.key (its PKCS#8 key, with which the chip
stand-in issues the document signer certificate of each chip it makes), and the masterList asset that
PassportReader.verifyMasterList reads, in its plainest working form: a DER CscaMasterList,
SEQUENCE { version INTEGER 0, certList SET OF Certificate }, holding the CSCA certificate. Needs the openssl command.
Usage: python3 scripts/make_master_list.py stubs/devices/chip src/main/assets/masterList"""
import os, subprocess, sys, tempfile
def der(tag, body):
    n = len(body)
    length = bytes([n]) if n < 128 else bytes([0x80 | ((n.bit_length() + 7) // 8)]) + n.to_bytes((n.bit_length() + 7) // 8, 'big')
    return bytes([tag]) + length + body
chip, asset = sys.argv[1], sys.argv[2]
with tempfile.TemporaryDirectory() as tmp:
    pem = os.path.join(tmp, 'csca.pem')
    subprocess.run(['openssl', 'req', '-x509', '-newkey', 'rsa:2048', '-nodes', '-sha256', '-days', '9125',
                    '-subj', '/O=Stand-in passport chip/CN=Stand-in CSCA', '-keyout', pem,
                    '-addext', 'basicConstraints=critical,CA:TRUE', '-addext', 'keyUsage=critical,keyCertSign,cRLSign',
                    '-outform', 'DER', '-out', os.path.join(chip, 'csca.der')], check=True, capture_output=True)
    subprocess.run(['openssl', 'pkcs8', '-topk8', '-nocrypt', '-in', pem, '-outform', 'DER',
                    '-out', os.path.join(chip, 'csca.key')], check=True)
certificate = open(os.path.join(chip, 'csca.der'), 'rb').read()
open(asset, 'wb').write(der(0x30, der(0x02, b'\x00') + der(0x31, certificate)))
