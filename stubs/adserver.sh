#!/usr/bin/env bash
# Stand-in for the vendor's ad server, on this machine at the serverURL of LinkValidator.ini. It
# serves the folder adserver/: the banner request advertizing/banner/url.php answers with the line
# "image;;;link", and banner.jpg is the blank banner that line names.
exec python3 -m http.server 8765 --bind localhost --directory "$(dirname "$0")/adserver"
