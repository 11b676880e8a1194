http://localhost:8765/banner.jpg;;;http://localhost:8765/offer.html
