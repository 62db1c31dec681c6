"""Stand-in for the shop's SMTP server: a local server that prints every mail it receives.

Usage: python3 stubs/smtp_server.py [port]   (default 2525, on 127.0.0.1)
It uses the standard library's smtpd module (Python 3.11 and older).
"""
import asyncore
import smtpd
import sys

port = int(sys.argv[1]) if len(sys.argv) > 1 else 2525
smtpd.DebuggingServer(("127.0.0.1", port), None)
print("SMTP stand-in listening on 127.0.0.1:%d" % port, flush=True)
asyncore.loop()
